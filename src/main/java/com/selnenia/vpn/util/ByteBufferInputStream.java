/*
 * Exposes a ByteBuffer's remaining bytes as an InputStream, advancing the buffer's position as it
 * reads.
 */
package com.selnenia.vpn.util;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream extends InputStream {

	public final ByteBuffer buffer;

	public ByteBufferInputStream(ByteBuffer buffer) {
		this.buffer = buffer;
	}

	@Override
	public final int read() {
		// Masking with 0xff turns a signed byte such as -1 into 255, keeping -1 free to mean end
		// of stream.
		return buffer.hasRemaining() ? buffer.get() & 0xff : -1;
	}

	@Override
	public final int read(byte[] b, final int off, final int len) {
		if (!buffer.hasRemaining()) {
			return -1;
		}
		final int min = Math.min(len, buffer.remaining());
		buffer.get(b, off, min);
		return min;
	}

	@Override
	public final int available() {
		return buffer.remaining();
	}

}
