package qb;

/** Stand-in for Google Play services' Result (com.google.android.gms.common.api.Result) under its obfuscated name qb.i_2. */
public interface i_2 {
}
