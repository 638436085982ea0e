/*
 * Task that, once closed with an error, tells the call's listener it failed with an INTERNAL
 * status naming the compressor it could not find.
 */
package unnamed;

import io.grpc.ClientCall;
import io.grpc.Metadata;
import io.grpc.Status;

public final class CompressorNotFoundCall extends TaskBase {
        public final CallContext owner;
        public final ClientCall.Listener listener;
        public final String compressorName;

        public CompressorNotFoundCall(final CallContext owner, final ClientCall.Listener listener, final String compressorName) {
            super(owner.context, 1);
            this.owner = owner;
            this.listener = listener;
            this.compressorName = compressorName;
        }

        @Override
        public final void closeWithError() {
            // A fresh Metadata is passed, so the listener receives empty trailers rather than
            // null.
            this.listener.onClose(Status.INTERNAL.withDescription("Unable to find compressor by name " + compressorName), new Metadata());
        }

    }
