/*
 * Implements many unrelated callbacks on one object, choosing behaviour by the integer mode, which
 * defaults to 3. In apply, modes 0 and 1 and any other value pick what is read from a paged list's
 * Firestore data source. Mode 2 reads load-balancer providers and other modes read server
 * providers. Mode 4 skips bytes in drainTo. In encode, mode 0 runs a Data Matrix ASCII step and
 * any other mode packs characters into six-bit groups. The remaining methods give fixed answers:
 * no authentication retry, push streams refused, a predicate that always fails and null-safe
 * equality.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.paging.PagedList;

import com.firebase.ui.firestore.paging.FirestoreDataSource;
import com.google.zxing.datamatrix.encoder.HighLevelEncoder;

import io.grpc.LoadBalancerProvider;
import io.grpc.ServerProvider;
import io.grpc.ServiceProviders;
import io.grpc.internal.ReadableBuffer;
import io.reactivex.functions.Predicate;
import io.reactivex.rxjava3.functions.BiPredicate;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Objects;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.PushObserver;

import okio.BufferedSource;

// Implements several callback interfaces; the mode field selects the behaviour where they differ.
public final class MultiModeHandler implements EncodationHandler, ServiceProviders.PriorityAccessor, ModeSelector, Predicate, ResultSupplier, BiPredicate, Authenticator, PushObserver, Function {
  /**
   * Every switch below reads this on each call, so changing it alters the behaviour of later
   * calls.
   */
  public int mode;
  public MultiModeHandler(int mode) {
    this.mode = mode;
  }

  // Packs up to four 6-bit values into up to three bytes.
  public static String encodeTriple(StringBuilder buffer) {
    int count = buffer.length();
    if (count == 0) {
      throw new IllegalStateException("StringBuilder must not be empty");
    }

    // Each char must already be below 64. For example, two values 1 and 2 give (1<<18)+(2<<12) =
    // 270336 = 0x042000, which yields bytes 0x04, 0x20 and 0x00.
    int value = (buffer.charAt(0) << 18)
        + ((count >= 2 ? buffer.charAt(1) : 0) << 12)
        + ((count >= 3 ? buffer.charAt(2) : 0) << 6)
        + (count >= 4 ? buffer.charAt(3) : 0);
    char c1 = (char) ((value >> 16) & 0x0ff);
    char c2 = (char) ((value >> 8) & 0x0ff);
    char c3 = (char) (value & 0x0ff);

    StringBuilder result = new StringBuilder(3);
    result.append(c1);
    // Inputs of 1, 2, 3 and 4 chars give 1, 2, 3 and 3 output chars respectively.
    if (count >= 2) {
      result.append(c2);
    }
    if (count >= 3) {
      result.append(c3);
    }

    return result.toString();
  }
  public MultiModeHandler() {
    this(3);
  }
  @Override
  public Object apply(Object input) {
    switch (mode) {
      // Input must be a PagedList whose data source is a FirestoreDataSource; otherwise the casts
      // throw ClassCastException.
      case 0: return ((FirestoreDataSource) ((PagedList<?>) input).getDataSource()).getLoadingState();
      case 1: return (FirestoreDataSource) ((PagedList<?>) input).getDataSource();
      default: return ((FirestoreDataSource) ((PagedList<?>) input).getDataSource()).getLastError();
    }
  }
  @Override
  public Request authenticate(Route route, Response response) {
    // Returning null declines the challenge, so OkHttp does not retry with credentials.
    return null;
  }
  @Override
  public int drainTo(ReadableBuffer buffer, int numBytes, Object sink, int padding) throws IOException {
    switch (mode) {
      // Mode 4 discards the bytes; other modes copy them to sink, which must be an OutputStream.
      // Both paths report 0.
      case 4: buffer.skipBytes(numBytes);
          return 0;
      default: buffer.readBytes((OutputStream) sink, numBytes);
          return 0;
    }
  }
  @Override
  public void encode(EncodingContext context) {
    switch (mode) {
      case 0:
        String msg = context.msg;
        // Two digits in a row share one codeword: 130 plus their two-digit value, so "42" becomes
        // 172 and pos advances by 2.
        if (HighLevelEncoder.determineConsecutiveDigitCount(msg, context.pos) >= 2) {
          char c1 = msg.charAt(context.pos);
          char c2 = msg.charAt(context.pos + 1);
          if (!HighLevelEncoder.isDigit(c1) || !HighLevelEncoder.isDigit(c2)) {
            throw new IllegalArgumentException("not digits: " + c1 + c2);
          }
          char newMode = (char) (10 * (c1 - '0') + (c2 - '0') + 130);
          context.writeCodeword(newMode);
          context.pos += 2;
          return;
        }

        int c = context.getCurrentChar();
        // Asks which mode suits the text ahead, starting from mode 0. Result 0 encodes the current
        // char here; any other result writes that mode's latch codeword and sets newEncoding.
        int newMode = HighLevelEncoder.lookAheadTest(context.msg, context.pos, 0);
        switch (newMode) {
          case 0:
            // Extended chars take two codewords: 235, then c - 127, so 200 gives 235 and 73. Other
            // chars take c + 1, so 'A' (65) gives 66.
            if (HighLevelEncoder.isExtendedASCII((char) c)) {
              context.writeCodeword((char) 235);
              context.writeCodeword((char) (c - 128 + 1));
              context.pos++;
            } else {
              context.writeCodeword((char) (c + 1));
              context.pos++;
            }
            break;
          case 1:
            // The latch branches leave pos unchanged, so the next mode encodes the current char.
            context.writeCodeword('\u00E6');
            context.newEncoding = 1;
            break;
          case 2:
            context.writeCodeword((char) 239);
            context.newEncoding = 2;
            break;
          case 3:
            context.writeCodeword((char) 238);
            context.newEncoding = 3;
            break;
          case 4:
            context.writeCodeword((char) 240);
            context.newEncoding = 4;
            break;
          case 5:
            context.writeCodeword((char) 231);
            context.newEncoding = 5;
            break;
          default:
            throw new IllegalStateException("Illegal mode: " + newMode);
        }
        break;
      default:
        // Stores each char as a six-bit value: 32 to 63 stay as they are, and 64 to 94 drop by 64,
        // so 'A' becomes 1. Any other char is reported through illegalCharacter.
        StringBuilder buffer = new StringBuilder();
        while (context.hasMoreCharacters()) {
          c = context.getCurrentChar();
          if (c >= 32 && c <= 63) {
            buffer.append((char) c);
          } else if (c >= 64 && c <= 94) {
            buffer.append((char) (c - 64));
          } else {
            HighLevelEncoder.illegalCharacter((char) c);
            throw null;
          }
          context.pos++;
          // Every full group of four values is emitted as three bytes. Once the look-ahead stops
          // favouring mode 4, the loop ends with newEncoding set to 0.
          if (buffer.length() >= 4) {
            context.codewords.append(MultiModeHandler.encodeTriple(buffer));
            buffer.delete(0, 4);
            if (HighLevelEncoder.lookAheadTest(context.msg, context.pos, 4) != 4) {
              context.newEncoding = 0;
              // This break leaves only the while loop, so the trailing group below is still
              // handled.
              break;
            }
          }
        }
        // Appends 31 as an end marker, so the buffer holds 1 to 4 values from here on.
        buffer.append((char) 31);
        try {
          int columns = buffer.length();
          if (columns == 0) {
            return;
          }
          // When only the marker remains, the symbol size is rechecked, growing by one codeword if
          // the rest of the input would not fit. If at most two codewords remain and the input
          // fits, nothing is written.
          if (columns == 1) {
            context.updateSymbolInfo(context.codewords.length());
            int remaining = context.symbolInfo.getDataCapacity() - context.codewords.length();
            int availableChars = context.msg.length() - context.skipAtEnd - context.pos;
            if (availableChars > remaining) {
              context.updateSymbolInfo(context.codewords.length() + 1);
              remaining = context.symbolInfo.getDataCapacity() - context.codewords.length();
            }
            if (availableChars <= remaining && remaining <= 2) {
              return;
            }
          }
          if (columns > 4) {
            throw new IllegalStateException("Count must not exceed 4");
          }
          int restChars = columns - 1;
          String encoded = MultiModeHandler.encodeTriple(buffer);
          boolean endOfSymbolReached = !context.hasMoreCharacters();
          // At the end of input with at most two leftover values, they are handed back to ASCII
          // unless the symbol still has three or more spare codewords. For example, restChars 2
          // and remaining 3 writes the packed bytes instead.
          boolean restInAscii = endOfSymbolReached && restChars <= 2;
          if (restChars <= 2) {
            context.updateSymbolInfo(context.codewords.length() + restChars);
            int remaining = context.symbolInfo.getDataCapacity() - context.codewords.length();
            if (remaining >= 3) {
              restInAscii = false;
              context.updateSymbolInfo(context.codewords.length() + encoded.length());
            }
          }
          if (restInAscii) {
            context.symbolInfo = null;
            // Steps pos back over the leftover chars so the following mode encodes them again.
            context.pos -= restChars;
          } else {
            context.codewords.append(encoded);
          }

        } finally {
          // Runs on every exit, including the early returns and exceptions, so the caller always
          // falls back to mode 0.
          context.newEncoding = 0;
        }
        break;
    }
  }
  @Override
  public BufferHolder call() {
    return new SizedBufferHolder(16);
  }
  @Override
  public int getPriority(Object provider) {
    switch (mode) {
      // Mode 2 expects a LoadBalancerProvider and any other mode a ServerProvider; the wrong type
      // throws ClassCastException.
      case 2: return ((LoadBalancerProvider) (provider)).getPriority();
      default: return ((ServerProvider) (provider)).priority();
    }
  }
  @Override
  public boolean isAvailable(Object provider) {
    switch (mode) {
      case 2: return ((LoadBalancerProvider) (provider)).isAvailable();
      default: return ((ServerProvider) (provider)).isAvailable();
    }
  }
  @Override
  public boolean onData(int streamId, BufferedSource source, int byteCount, boolean last) throws IOException {
    // Consumes the pushed bytes to keep the source aligned. Returning true from these push
    // callbacks cancels the pushed stream.
    source.skip(byteCount);
    return true;
  }
  @Override
  public boolean onHeaders(int streamId, List responseHeaders, boolean last) {
    return true;
  }
  @Override
  public boolean onRequest(int streamId, List requestHeaders) {
    return true;
  }
  @Override
  public void onReset(int streamId, ErrorCode errorCode) {
  }
  @Override
  public boolean test(Object value) {
    // Rejects every value.
    return false;
  }
  @Override
  public boolean test(Object first, Object second) {
    // Null-safe equality, so two nulls count as equal.
    return Objects.equals(first, second);
  }
}
