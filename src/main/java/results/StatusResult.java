package results;

import status.CodeHolder;

/**
 * A status (0 unknown, 1 to 6) and the holder it was read from.
 */
public final class StatusResult {
    public final int status;
    public final CodeHolder holder;

    public StatusResult(int status, CodeHolder holder) {
        this.status = status;
        this.holder = holder;
    }
}
