/*
 * Turns Bouncy Castle private-key parameter objects into PKCS#8 PrivateKeyInfo structures.
 * encodeKeyInfo tests the key's runtime type in turn: RSA, DSA, EC, X448, X25519, Ed448 and
 * Ed25519. For the first match it builds an AlgorithmIdentifier with that algorithm's identifier
 * and parameters plus the encoded private key. EC keys with GOST domain parameters take their own
 * path, which reads the static curveSet, filled once at class load, to choose the identifier and
 * key length. Every path except that GOST one attaches the caller's attribute set; a type matching
 * no branch raises IOException.
 */
package crypto.keyinfo;

import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.pkcs.RSAPrivateKey;

import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.DERNull;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.asn1.x9.X9ECPoint;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;

import org.bouncycastle.crypto.params.ECNamedDomainParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.Ed448PrivateKeyParameters;
import org.bouncycastle.crypto.params.RSAKeyParameters;
import org.bouncycastle.crypto.params.RSAPrivateCrtKeyParameters;
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.X448PrivateKeyParameters;
import org.bouncycastle.crypto.params.DSAParameters;
import org.bouncycastle.crypto.params.ECGOST3410Parameters;

public class KeyInfoEncoder
{
    // Parameter sets that are encoded with the org.bouncycastle.asn1.cryptopro.CryptoProObjectIdentifiers.gostR3410_2001 identifier and a 32-byte key
    public static Set curveSet = new HashSet(5);

    /**
     * Adds exactly the five CryptoPro parameter-set identifiers the set was sized for, before any
     * call to encodeKeyInfo can read it.
     */
    static
    {
        curveSet.add(org.bouncycastle.asn1.cryptopro.CryptoProObjectIdentifiers.gostR3410_2001_CryptoPro_A);
        curveSet.add(org.bouncycastle.asn1.cryptopro.CryptoProObjectIdentifiers.gostR3410_2001_CryptoPro_B);
        curveSet.add(org.bouncycastle.asn1.cryptopro.CryptoProObjectIdentifiers.gostR3410_2001_CryptoPro_C);
        curveSet.add(org.bouncycastle.asn1.cryptopro.CryptoProObjectIdentifiers.gostR3410_2001_CryptoPro_XchA);
        curveSet.add(org.bouncycastle.asn1.cryptopro.CryptoProObjectIdentifiers.gostR3410_2001_CryptoPro_XchB);
    }

    /**
     * Each type check that matches returns immediately, so the first match wins. random becomes
     * the PrivateKeyInfo attribute set and may be null, as the GOST path itself passes null there.
     * IOException is raised only when no branch matches.
     */
    public static PrivateKeyInfo encodeKeyInfo(org.bouncycastle.crypto.params.AsymmetricKeyParameter keyParameter, ASN1Set random) throws IOException
    {
        if (keyParameter instanceof RSAKeyParameters)
        {
            // The cast needs an RSAPrivateCrtKeyParameters because P, Q, DP, DQ and QInv all go
            // into the RSAPrivateKey. Any other RSAKeyParameters throws ClassCastException here.
            RSAPrivateCrtKeyParameters gost = (RSAPrivateCrtKeyParameters)keyParameter;
            return new PrivateKeyInfo(
                    new org.bouncycastle.asn1.x509.AlgorithmIdentifier(PKCSObjectIdentifiers.rsaEncryption, DERNull.INSTANCE),
                    new RSAPrivateKey(gost.getModulus(), gost.getPublicExponent(), gost.getExponent(), gost.getP(), gost.getQ(), gost.getDP(), gost.getDQ(), gost.getQInv()),
                    random, null);

        }
        if (keyParameter instanceof org.bouncycastle.crypto.params.DSAPrivateKeyParameters)
        {
            // pubKey.d is cast to DSAParameters without a check, so any other type there throws
            // ClassCastException.
            org.bouncycastle.crypto.params.DSAPrivateKeyParameters pubKey = (org.bouncycastle.crypto.params.DSAPrivateKeyParameters)keyParameter;
            DSAParameters gost = (DSAParameters)pubKey.getParameters();
            // P, Q and G travel as algorithm parameters under id_dsa, and the private value X is
            // encoded on its own as an ASN.1 INTEGER.
            return new PrivateKeyInfo(
                    new org.bouncycastle.asn1.x509.AlgorithmIdentifier(
                            X9ObjectIdentifiers.id_dsa,
                            new org.bouncycastle.asn1.x509.DSAParameter(gost.getP(), gost.getQ(), gost.getG())),
                            new ASN1Integer(pubKey.getX()),
                            random, null);
        }
        else if (keyParameter instanceof ECPrivateKeyParameters)
        {
                ECPrivateKeyParameters pub = (ECPrivateKeyParameters)keyParameter;
                org.bouncycastle.asn1.x9.X962Parameters ecParams;
                int xBits;
                // With no parameters, xBits comes from the key value itself instead of from pub.getParameters().
                if (pub.getParameters() == null)
                {
                    ecParams = new org.bouncycastle.asn1.x9.X962Parameters(DERNull.INSTANCE);
                    xBits = pub.getD().bitLength();
                }
                else if (pub.getParameters() instanceof ECGOST3410Parameters)
                {
                    ECGOST3410Parameters params = (ECGOST3410Parameters)pub.getParameters();
                    org.bouncycastle.asn1.cryptopro.GOST3410PublicKeyAlgParameters deSpec;
                    // sVariant is true when the public-key parameter set is one of the five
                    // curveSet identifiers, which fixes both the identifier and a 32-byte length.
                    boolean      sVariant = curveSet.contains(params.getPublicKeyParamSet());
                    // The algorithm parameters list the public-key, digest and encryption
                    // parameter sets taken straight from the GOST parameters.
                    deSpec = new org.bouncycastle.asn1.cryptopro.GOST3410PublicKeyAlgParameters(
                            params.getPublicKeyParamSet(),
                            params.getDigestParamSet(),
                            params.getEncryptionParamSet());

                    org.bouncycastle.asn1.ASN1ObjectIdentifier digOid;
                    int  digLength;

                    // Example: a parameter set outside curveSet with a 300-bit d takes the 512
                    // branch with 64 bytes. A 256-bit d takes the 256 branch with 32 bytes,
                    // because the test is strictly greater than 256.
                    if (sVariant)
                    {
                        digOid = org.bouncycastle.asn1.cryptopro.CryptoProObjectIdentifiers.gostR3410_2001;
                        digLength = 32;
                    }
                    else if (pub.getD().bitLength() > 256)
                    {
                        digLength = 64;
                        digOid = org.bouncycastle.internal.asn1.rosstandart.RosstandartObjectIdentifiers.id_tc26_gost_3410_12_512;
                    }
                    else
                    {
                        digLength = 32;
                        digOid = org.bouncycastle.internal.asn1.rosstandart.RosstandartObjectIdentifiers.id_tc26_gost_3410_12_256;
                    }

                        byte[] publicKey = new byte[digLength];

                        // toByteArray is big-endian two's complement, so a d whose top bit is set,
                        // say 256 bits long, yields 33 bytes with a leading zero sign byte.
                        byte[] pubKey = pub.getD().toByteArray();

                    // Left-pad to the full length, then store the bytes in reverse order
                    if (pubKey.length < publicKey.length)
                    {
                        byte[] tmp = new byte[publicKey.length];
                        System.arraycopy(pubKey, 0, tmp, publicKey.length - pubKey.length, pubKey.length);
                        pubKey = tmp;
                    }


                    // Copies the last digLength bytes in reverse, giving a little-endian value.
                    // With 33 input bytes the loop reads indices 32 down to 1 and drops the sign
                    // byte. A 30-byte d padded to 32 ends with two zero bytes, because the zeros
                    // were placed at the front.
                    for (int i = 0; i != publicKey.length; i++)
                    {
                        publicKey[i + 0] = pubKey[pubKey.length - 1 - i];

                    }

                    // Attributes and public key are both null here, so the random argument does
                    // not reach GOST encodings.
                    return new PrivateKeyInfo(
                            new org.bouncycastle.asn1.x509.AlgorithmIdentifier(
                                    digOid,
                                    deSpec),
                            new DEROctetString(
                                    publicKey), null, null);

                }
                else if (pub.getParameters() instanceof ECNamedDomainParameters)
                {
                    // A named curve is encoded by its identifier alone, and xBits is the bit
                    // length of the group order N.
                    ecParams = new org.bouncycastle.asn1.x9.X962Parameters(((ECNamedDomainParameters)pub.getParameters()).getName());
                    xBits = pub.getParameters().getN().bitLength();
                }
                else
                {
                    // Curves without a name are written out in full: curve, base point in
                    // uncompressed form, order, cofactor and seed.
                    X9ECParameters p = new X9ECParameters(pub.getParameters().getCurve(),
                                                   new X9ECPoint(
                                                           pub.getParameters().getG(), false),
                                                   pub.getParameters().getN(),
                                                   pub.getParameters().getH(),
                                                   pub.getParameters().getSeed());
                    ecParams = new org.bouncycastle.asn1.x9.X962Parameters(p);
                    xBits = pub.getParameters().getN().bitLength();
               }
                // The public point is derived from the key as G multiplied by d and stored
                // uncompressed in the ECPrivateKey.
                org.bouncycastle.math.ec.ECPoint sAndQ = new org.bouncycastle.math.ec.FixedPointCombMultiplier()
                        .multiply(pub.getParameters().getG(), pub.getD());
                DERBitString point = new DERBitString(
                                sAndQ.getEncoded(false));
            // ECPrivateKey uses xBits to size the encoded private value, so a 256-bit order gives
            // 32 bytes and a 521-bit order gives 66.
            return new PrivateKeyInfo(
                    new org.bouncycastle.asn1.x509.AlgorithmIdentifier(
                            X9ObjectIdentifiers.id_ecPublicKey,
                            ecParams),
                            new org.bouncycastle.asn1.sec.ECPrivateKey(
                                    xBits,
                                    pub.getD(),
                                    point,
                                    ecParams), random, null);
        }
        else if(keyParameter instanceof X448PrivateKeyParameters)
        {
            // The four branches below differ only in identifier. Each passes k.generatePublicKey().getEncoded() as
            // the last argument, where the other branches pass null.
            X448PrivateKeyParameters k = (X448PrivateKeyParameters)keyParameter;

            // The wrapped bytes are a copy, so later changes to the returned array do not reach
            // the encoding.
            DEROctetString publicKey = new DEROctetString(
                    org.bouncycastle.util.Arrays.clone(k.getEncoded()));

            return new PrivateKeyInfo(
                    new org.bouncycastle.asn1.x509.AlgorithmIdentifier(
                            org.bouncycastle.internal.asn1.edec.EdECObjectIdentifiers.id_X448),
                            publicKey, random, k.generatePublicKey().getEncoded());
        }
        else if(keyParameter instanceof X25519PrivateKeyParameters)
        {
            X25519PrivateKeyParameters k = (X25519PrivateKeyParameters)keyParameter;

            DEROctetString publicKey = new DEROctetString(
                    org.bouncycastle.util.Arrays.clone(k.getEncoded()));
            return new PrivateKeyInfo(
                    new org.bouncycastle.asn1.x509.AlgorithmIdentifier(
                            org.bouncycastle.internal.asn1.edec.EdECObjectIdentifiers.id_X25519),
                            publicKey, random, k.generatePublicKey().getEncoded());
        }
        else if (keyParameter instanceof Ed448PrivateKeyParameters)
        {
            Ed448PrivateKeyParameters k = (Ed448PrivateKeyParameters)keyParameter;
            DEROctetString publicKey = new DEROctetString(
                    org.bouncycastle.util.Arrays.clone(k.getEncoded()));
            return new PrivateKeyInfo(
                    new org.bouncycastle.asn1.x509.AlgorithmIdentifier(
                            org.bouncycastle.internal.asn1.edec.EdECObjectIdentifiers.id_Ed448),
                            publicKey, random, k.generatePublicKey().getEncoded());
        }
        else if (keyParameter instanceof Ed25519PrivateKeyParameters)
        {
            Ed25519PrivateKeyParameters k = (Ed25519PrivateKeyParameters)keyParameter;
            DEROctetString publicKey = new DEROctetString(org.bouncycastle.util.Arrays.clone(k.getEncoded()));
            return new PrivateKeyInfo(new org.bouncycastle.asn1.x509.AlgorithmIdentifier(
                                    org.bouncycastle.internal.asn1.edec.EdECObjectIdentifiers.id_Ed25519),
                                    publicKey, random, k.generatePublicKey().getEncoded());
        }
        // The key can not be encoded.
        else
        {
            throw new IOException("key parameters not recognized");
        }
    }

}
