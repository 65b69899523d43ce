/*
 * Serves the bytes of a ByteBuffer to Android's media framework as a MediaDataSource. The buffer's
 * limit is the stream size, and each read moves the position of the shared public buffer.
 */
package media;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferMediaSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public ByteBufferMediaSource(final AudioPlayer.AudioData audioData, final ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int readAt(final long position, final byte[] buffer, final int offset, final int size) {
        // A position at or past the limit answers -1, which marks the end of the data.
        if (position >= this.buffer.limit()) {
            return -1;
        } else {
            ((Buffer) this.buffer).position((int)position);
            // Copies no more than what lies between the new position and the limit: with limit
            // 100, position 90 and size 32, 10 bytes are copied.
            final int readSize = Math.min(size, this.buffer.remaining());
            this.buffer.get(buffer, offset, readSize);
            return readSize;
        }
    }

    @Override
    public void close() {
    }

    @Override
    public long getSize() {
        return this.buffer.limit();
    }
}
