package media;

/**
 * The player ByteBufferMediaSource serves.
 */
public final class AudioPlayer {
    private AudioPlayer() {
    }

    /** The audio a ByteBufferMediaSource was made for. */
    public static final class AudioData {
    }
}
