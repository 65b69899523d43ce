/*
 * Immutable error outcome that pairs an integer code with an optional cause, with value equality
 * against any PayloadK.Outcome.
 */
package app.flow;

public final class StateError extends PayloadK.Outcome {
    public final int code;
    public final Throwable cause;

    public StateError(int code, Throwable cause) {
        this.code = code;
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return cause;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof PayloadK.Outcome) {
            PayloadK.Outcome that = (PayloadK.Outcome) obj;
            return ((this.code == that.getCode()) &&
                    (this.cause == null ? that.getCause() == null : this.cause.equals(that.getCause())));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the code and then the cause hash with the multiplier 1000003. Int overflow wraps,
        // and a null cause contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= this.code;
        h *= 1000003;
        h ^= (cause == null) ? 0 : cause.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "StateError{" +
                "code=" + code +
                ", cause=" + cause +
                "}";
    }
}
