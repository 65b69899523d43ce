package sb;

/** Stand-in for Google Play services' IAccountAccessor under its obfuscated name sb.i_2; callers only name the type. */
public interface i_2 {
}
