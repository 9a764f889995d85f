// Stand-in of the game engine: AES.
package net.minecraft.core.util.helper;

import javax.crypto.SecretKey;

public class AES {
    public static SecretKey clientKeyChain;
    public static String decrypt(String a, SecretKey b) throws Exception { return null; }
    public static SecretKey getKey(byte[] a) { return null; }
}
