/*
 * Subclass of d_2 that adds no members, so all of its behaviour is inherited.
 */
package crypto.keyinfo;

import crypto.keyinfo.d_2;

public class SubKeyInfoEncoder extends d_2{}
