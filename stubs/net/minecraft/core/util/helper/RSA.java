// Stand-in of the game engine: RSA.
package net.minecraft.core.util.helper;

import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;

public class RSA {
    public static KeyPair RSAKeyChain;
    public static byte[] decrypt(byte[] a, PrivateKey b) throws Exception { return null; }
    public static KeyPair generateKeyPair() throws Exception { return null; }
    public static String getPublicKey(PublicKey a) { return null; }
}
