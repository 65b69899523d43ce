package crypto.keyinfo;

/** The encoder SubKeyInfoEncoder extends (R8 left it under this name); its callers use no member of it. */
public class d_2 {
}
