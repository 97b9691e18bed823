/*
 * Adapts a ByteSource to InputStream, sending bulk reads and skips straight to the source and
 * building the one-byte read on top of the bulk read.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * {@link InputStream} that reads from and skips within a {@link ByteSource}.
 */
public final class BufferInputStream extends InputStream {
	public final ByteSource source;
 
 public BufferInputStream(StreamOwner owner, ByteSource buffer) {
	 this.source=buffer;
 }

	@Override public int read(byte[] sink, int offset, int byteCount) throws IOException {
		return source.read(sink,offset,byteCount);
	}
	@Override public int read() throws IOException {
		byte[] buf=new byte[1];
		if(source.read(buf,0,1)==-1)
			return -1;
		// Masking maps a 0xFF byte to 255, so only a real end of data returns -1.
		return buf[0] & 0xFF;
	}

	@Override public long skip(long byteCount) throws IOException {
		if (byteCount <= 0) {
			return 0;
		}
		// Counts above int range are capped at Integer.MAX_VALUE.
		int toSkip = (byteCount > Integer.MAX_VALUE) ? Integer.MAX_VALUE : (int) byteCount;
		source.skip(toSkip);
		return toSkip;
	}
}
