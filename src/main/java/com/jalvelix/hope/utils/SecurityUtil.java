/*
 * Hashes and encodes strings: Base64 of the UTF-8 bytes, SHA-1 as lowercase hex, and MD5 as
 * Base64, with main printing one sample result.
 */
package com.jalvelix.hope.utils;

import java.security.MessageDigest;
import java.util.Formatter;

import okio.ByteString;

public class SecurityUtil {

    public static String Base64(String srcValue) {
        return ByteString.encodeUtf8(srcValue).base64();
    }

    /**
     * Returns 40 hex characters, or null if the digest or the encoding is unavailable.
     */
    public static String SHA1(String srcValue) {
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA1");
            sha.reset();
            sha.update(srcValue.getBytes("UTF-8"));
            return byteToHex(sha.digest());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String byteToHex(final byte[] hash) {
        Formatter formatterd;
        formatterd = new Formatter();
        for (byte b : hash) {
            // %02x writes each byte as two unsigned digits, so -1 becomes ff.
            formatterd.format("%02x", b);
        }
        String result = formatterd.toString();
        formatterd.close();
        return result;
    }


    /**
     * MD5摘要后做Base64编码
     */
    public static String B64_MD5(String str) {
        // The 16-byte MD5 digest encodes to 24 Base64 characters.
        String base64_str = ByteString.encodeUtf8(str).md5().base64();
        return base64_str;
    }

    public static void main(String[] args) {
        System.out.printf(B64_MD5("000000"));
    }
}
