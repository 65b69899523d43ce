package sb;

/** Stand-in for Google Play services' ClientSettings under its obfuscated name sb.c_2; callers only pass it on. */
public class c_2 {
}
