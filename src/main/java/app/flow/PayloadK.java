package app.flow;

/**
 * The state a camera reports; an Outcome is the error that comes with a state.
 */
public abstract class PayloadK {
    /** An error: its code and, where there is one, its cause. */
    public abstract static class Outcome {
        public abstract int getCode();

        public abstract Throwable getCause();
    }
}
