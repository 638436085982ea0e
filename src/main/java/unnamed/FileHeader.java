/*
 * Holds a fixed 24-byte header of two ints followed by two longs, written with DataOutputStream
 * and read back with DataInputStream in the same field order. Equality and hashing both cover all
 * four fields, so headers read from identical files compare equal.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

/**
 * Two ints and two longs that are read from and written to a small binary file.
 */
public final class FileHeader {

	public final int version;
	public final int flags;
	public final long timestamp;
	public final long size;

	public FileHeader(int version, int flags, long timestamp, long size) {
		this.version = version;
		this.flags = flags;
		this.timestamp = timestamp;
		this.size = size;
	}

	public static FileHeader read(File file) throws IOException {
		try (DataInputStream data = new DataInputStream(new FileInputStream(file))) {
			// Java evaluates arguments left to right, so the reads take version, flags, timestamp
			// and size in the order write emits them. A file shorter than 24 bytes ends in an
			// EOFException.
			return new FileHeader(data.readInt(), data.readInt(), data.readLong(), data.readLong());
		}
	}

	public final void write(File file) throws IOException {
		// Delete any existing file first
		file.delete();
		try (DataOutputStream data = new DataOutputStream(new FileOutputStream(file))) {
			data.writeInt(version);
			data.writeInt(flags);
			data.writeLong(timestamp);
			data.writeLong(size);
		}
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (null == o || !(o instanceof FileHeader)) {
			return false;
		}
		FileHeader that = (FileHeader) o;
		return this.flags == that.flags && this.timestamp == that.timestamp && this.version == that.version && this.size == that.size;
	}

	@Override
	public final int hashCode() {
		// Hashes the same four fields that equals compares, so equal headers always produce equal
		// hashes.
		return Objects.hash(flags, timestamp, version, size);
	}
}
