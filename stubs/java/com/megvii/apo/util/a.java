package com.megvii.apo.util;

/**
 * Stand-in for the liveness SDK's response decoder (com.megvii.apo.util.a). The vendor's coding is
 * not reproduced: the bytes pass through unchanged.
 */
public class a {

    public static byte[] a(byte[] data, byte[] key) {
        return data.clone();
    }
}
