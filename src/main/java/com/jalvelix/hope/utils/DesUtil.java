package com.jalvelix.hope.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES (ECB, PKCS5 padding) for values the server sends encrypted as Base64, such as the elf 3D
 * model zip url. The app's own key is not part of the source, so this key is the one the server
 * stand-in encrypts with. A value that does not decrypt gives "".
 */
public class DesUtil {

    private static final String KEY = "hopeelf1";

    public String decrypt(String data) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES")
                    .generateSecret(new DESKeySpec(KEY.getBytes(StandardCharsets.UTF_8))));
            byte[] plain = cipher.doFinal(Base64.decode(data, Base64.DEFAULT));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            LOG.e("DesUtil", "decrypt failed: %s", e.getMessage());
            return "";
        }
    }
}
