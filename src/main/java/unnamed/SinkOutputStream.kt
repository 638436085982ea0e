/*
 * Presents one of five byte targets as a java.io.OutputStream, with the mode field steering every
 * call to the matching target method. The secondary constructors pick modes 0 to 2 by argument
 * type. Modes 3 and 4 come only through the primary constructor, whose caller must pass a matching
 * target, or the first call fails with ClassCastException.
 */
package unnamed

import com.google.common.base.Preconditions
import com.google.common.hash.PrimitiveSink

import io.grpc.internal.MessageFramer

import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

import okio.Buffer

// OutputStream adapter; mode selects the wrapped target: 0 file stream, 1 Guava sink,
// 2 gRPC message framer, 3 okio buffer, 4 buffered segment sink.
internal class SinkOutputStream
internal constructor(val target: Any, var mode: Int) : OutputStream() {
    @Throws(IOException::class)
    override fun close() {
        // Closing does nothing for the file and okio buffer modes, leaving those targets open.
        // Modes 1 and 2 reach OutputStream.close, which also does nothing, so only mode 4 closes
        // its target.
        when (this.mode) {
            0 -> return
            3 -> return
            4 -> (this.target as BufferedSegmentSink).close()
            else -> super.close()
        }
    }

    @Throws(IOException::class)
    override fun flush() {
        // In mode 4, a flush after close is skipped silently instead of throwing, unlike the
        // writes below.
        when (this.mode) {
            0 -> (this.target as FileOutputStream).flush()
            3 -> return
            4 -> {
                val sink = this.target as BufferedSegmentSink
                if (!sink.closed) {
                    sink.flush()
                }
            }
            else -> super.flush()
        }

    }

    override fun toString(): String {
        return when (this.mode) {
            0 -> super.toString()
            1 -> "Funnels.asOutputStream(${this.target})"
            2 -> super.toString()
            3 -> "${this.target}.outputStream()"
            4 -> "${this.target}.outputStream()"
            else -> super.toString()
        }
    }

    @Throws(IOException::class)
    override fun write(b: Int) {
        when (this.mode) {
            0 -> (this.target as FileOutputStream).write(b)
            1 -> (this.target as PrimitiveSink).putByte(b.toByte())
            // The single byte becomes a one-byte array sent through the three-argument write, so
            // mode 2 reaches the framer by one path only.
            2 -> this.write(byteArrayOf(b.toByte()), 0, 1)
            3 -> (this.target as Buffer).writeByte(b)
            else -> {
                val sink = this.target as BufferedSegmentSink
                if (sink.closed) {
                    throw IOException("closed")
                }

                sink.buffer.writeByte(b)
                sink.emitCompleteSegments()
            }
        }

    }

    @Throws(IOException::class)
    override fun write(b: ByteArray) {
        when (this.mode) {
            0 -> (this.target as FileOutputStream).write(b)
            1 -> (this.target as PrimitiveSink).putBytes(b)
            else -> super.write(b)
        }

    }

    @Throws(IOException::class)
    override fun write(b: ByteArray, off: Int, len: Int) {
        when (this.mode) {
            0 -> (this.target as FileOutputStream).write(b, off, len)
            1 -> (this.target as PrimitiveSink).putBytes(b, off, len)
            // The framer call takes the offset before the array, so the arguments are reordered
            // here.
            2 -> (this.target as MessageFramer).c(off, b, len)
            3 -> (this.target as Buffer).write(b, off, len)
            else -> {
                val sink = this.target as BufferedSegmentSink
                if (sink.closed) {
                    throw IOException("closed")
                }

                sink.buffer.write(b, off, len)
                sink.emitCompleteSegments()
            }
        }


    }

    constructor(os: FileOutputStream) : this(os, 0)

    // The Guava sink is null-checked, so a null fails at construction rather than on the first
    // write.
    constructor(sink: PrimitiveSink) : this(Preconditions.checkNotNull(sink), 1)

    constructor(framer: MessageFramer) : this(framer, 2)

}
