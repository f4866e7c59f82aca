package com.jalvelix.hope.wxapi;

import java.security.MessageDigest;

/**
 * MD5 as WeChat Pay signs with it: the digest of the bytes as lowercase hex.
 */
public final class MD5 {

    private MD5() {
    }

    /** The MD5 of buffer as 32 lowercase hex digits, null if MD5 is not available. */
    public static String getMessageDigest(byte[] buffer) {
        char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(buffer);
            byte[] md = digest.digest();
            char[] out = new char[md.length * 2];
            int k = 0;
            for (byte b : md) {
                out[k++] = hexDigits[b >>> 4 & 0xf];
                out[k++] = hexDigits[b & 0xf];
            }
            return new String(out);
        } catch (Exception e) {
            return null;
        }
    }
}
