/*
 * Decodes a gRPC status code from its ASCII digits; encoding is unsupported.
 */
package unnamed;

import io.grpc.InternalMetadata;

/** Marshaller for the gRPC status code. */
public final class StatusCodeMarshaller implements InternalMetadata.TrustedAsciiMarshaller {
	@Override
	public byte[] toAsciiString(Object value) {
		// Only decoding is supported.
		throw new UnsupportedOperationException();
	}

	@Override
	public Object parseAsciiString(byte[] serialized) {
		if (serialized.length < 3) {
			throw new NumberFormatException("Malformed status code " + new String(serialized, InternalMetadata.US_ASCII));
		}
		// Only the first three bytes are read as digits: "404" gives 4*100 + 0*10 + 4 = 404, and
		// any further bytes are ignored.
		return ((serialized[0] - '0') * 100) + ((serialized[1] - '0') * 10) + (serialized[2] - '0');
	}
}
