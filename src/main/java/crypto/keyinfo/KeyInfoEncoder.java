package crypto.keyinfo;

import an.o_2;
import an.q_2;
import an.t_2;

import im.b1_2;
import im.m_2;
import im.s0_2;
import im.y_2;
import im.z0_2;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import jn.h_2;
import jn.j_2;
import jn.n_2;

import yn.a0_2;
import yn.b0_2;
import yn.d0_2;
import yn.f0_2;
import yn.i1_2;
import yn.j1_2;
import yn.m1_2;
import yn.o1_2;
import yn.p_2;
import yn.x_2;

public class KeyInfoEncoder
{
    // Parameter sets that are encoded with the mm.a_2.l identifier and a 32-byte key
    public static Set curveSet = new HashSet(5);

    /**
     * Filled once at class load. The set is public and non-final, so later additions also change
     * which keys take the 32-byte path.
     */
    static
    {
        curveSet.add(mm.a_2.s);
        curveSet.add(mm.a_2.t);
        curveSet.add(mm.a_2.u);
        curveSet.add(mm.a_2.v);
        curveSet.add(mm.a_2.w);
    }

    /**
     * Chooses the identifier and key encoding from the runtime type of keyParameter. The first
     * matching instanceof test wins, and any type that matches none throws IOException.
     */
    public static q_2 encodeKeyInfo(yn.b_2 keyParameter, y_2 random) throws IOException
    {
        if (keyParameter instanceof i1_2)
        {
            j1_2 gost = (j1_2)keyParameter;
            return new q_2(
                    new in.b_2(o_2.a, z0_2.c),
                    new t_2(gost.d, gost.O1, gost.q, gost.P1, gost.Q1, gost.R1, gost.S1, gost.T1),
                    random, null);

        }
        if (keyParameter instanceof yn.q_2)
        {
            // pubKey.d is cast to p_2 without a check, so any other type there throws
            // ClassCastException.
            yn.q_2 pubKey = (yn.q_2)keyParameter;
            p_2 gost = (p_2)pubKey.d;
            return new q_2(
                    new in.b_2(
                            n_2.s1,
                            new in.q_2(gost.q, gost.d, gost.c)),
                            new m_2(pubKey.q),
                            random, null);
        }
        else if (keyParameter instanceof b0_2)
        {
                b0_2 pub = (b0_2)keyParameter;
                jn.f_2 ecParams;
                int xBits;
                // With no parameters, xBits comes from the key value itself instead of from pub.d.
                if (pub.d == null)
                {
                    ecParams = new jn.f_2(z0_2.c);
                    xBits = pub.q.bitLength();
                }
                else if (pub.d instanceof x_2)
                {
                    x_2 params = (x_2)pub.d;
                    mm.f_2 deSpec;
                    // Membership in curveSet selects the 32-byte form whatever the key size.
                    boolean      sVariant = curveSet.contains(params.Q1);
                    deSpec = new mm.f_2(
                            params.Q1,
                            params.R1,
                            params.S1);

                    im.p_2 digOid;
                    int  digLength;

                    if (sVariant)
                    {
                        digOid = mm.a_2.l;
                        digLength = 32;
                    }
                    else if (pub.q.bitLength() > 256)
                    {
                        digLength = 64;
                        digOid = bn.a_2.f;
                    }
                    else
                    {
                        digLength = 32;
                        digOid = bn.a_2.e;
                    }

                        byte[] publicKey = new byte[digLength];

                        // BigInteger.toByteArray is big-endian and may add a leading sign byte,
                        // giving digLength + 1 bytes. The reverse loop reads only the last
                        // digLength bytes, so that byte is dropped.
                        byte[] pubKey = pub.q.toByteArray();

                    // Left-pad to the full length, then store the bytes in reverse order
                    if (pubKey.length < publicKey.length)
                    {
                        byte[] tmp = new byte[publicKey.length];
                        System.arraycopy(pubKey, 0, tmp, publicKey.length - pubKey.length, pubKey.length);
                        pubKey = tmp;
                    }


                    // Example with digLength 32 and value 0x0102: padding gives 30 zero bytes then
                    // 01 02, and reversal yields 02 01 followed by 30 zeros.
                    for (int i = 0; i != publicKey.length; i++)
                    {
                        publicKey[i + 0] = pubKey[pubKey.length - 1 - i];

                    }

                    // This branch passes null where most branches pass random.
                    return new q_2(
                            new in.b_2(
                                    digOid,
                                    deSpec),
                            new b1_2(
                                    publicKey), null, null);

                }
                else if (pub.d instanceof a0_2)
                {
                    ecParams = new jn.f_2(((a0_2)pub.d).P1);
                    xBits = pub.d.x.bitLength();
                }
                else
                {
                    h_2 p = new h_2(pub.d.c,
                                                   new j_2(
                                                           pub.d.q, false),
                                                   pub.d.x,
                                                   pub.d.y,
                                                   pub.d.a());
                    ecParams = new jn.f_2(p);
                    xBits = pub.d.x.bitLength();
               }
                ro.g_2 sAndQ = new ro.h_2()
                        .k3(pub.d.q, pub.q);
                s0_2 point = new s0_2(
                                sAndQ.i(false));
            return new q_2(
                    new in.b_2(
                            n_2.P0,
                            ecParams),
                            new cn.a_2(
                                    xBits,
                                    pub.q,
                                    point,
                                    ecParams), random, null);
        }
        else if(keyParameter instanceof o1_2)
        {
            // The four branches below differ only in identifier. Each passes k.a().getEncoded() as
            // the last argument, where the other branches pass null.
            o1_2 k = (o1_2)keyParameter;

            b1_2 publicKey = new b1_2(
                    sp.a_2.c(k.d));

            return new q_2(
                    new in.b_2(
                            nm.a_2.b),
                            publicKey, random, k.a().getEncoded());
        }
        else if(keyParameter instanceof m1_2)
        {
            m1_2 k = (m1_2)keyParameter;

            b1_2 publicKey = new b1_2(
                    sp.a_2.c(k.d));
            return new q_2(
                    new in.b_2(
                            nm.a_2.a),
                            publicKey, random, k.a().getEncoded());
        }
        else if (keyParameter instanceof f0_2)
        {
            f0_2 k = (f0_2)keyParameter;
            b1_2 publicKey = new b1_2(
                    sp.a_2.c(k.d));
            return new q_2(
                    new in.b_2(
                            nm.a_2.d),
                            publicKey, random, k.a().getEncoded());
        }
        else if (keyParameter instanceof d0_2)
        {
            d0_2 k = (d0_2)keyParameter;
            b1_2 publicKey = new b1_2(sp.a_2.c(k.d));
            return new q_2(new in.b_2(
                                    nm.a_2.c),
                                    publicKey, random, k.a().getEncoded());
        }
        // The key can not be encoded.
        else
        {
            // Reached for every type not tested above, including null.
            throw new IOException("key parameters not recognized");
        }
    }

}
