package errors;

/**
 * Thrown from a branch that the surrounding checks rule out; the number tells the branches apart.
 */
public final class UnreachableBranchException extends IllegalStateException {
    public UnreachableBranchException(int branch) {
        super("Unreachable branch " + branch);
    }
}
