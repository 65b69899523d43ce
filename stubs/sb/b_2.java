package sb;

/** Stand-in for Google Play services' BaseGmsClient callback types under the obfuscated name sb.b_2. */
public abstract class b_2 {
    /** ConnectionProgressReportCallbacks */
    public interface c_2 {
    }

    /** SignOutCallbacks */
    public interface e_2 {
    }
}
