/*
 * Sends one HTTP POST and reads the whole answer into memory, returning null instead of throwing
 * on any failure, so callers need only a null check. The connection is opened, written, checked
 * for status 200 and read, and the finally block disconnects it whether or not the call succeeds.
 */
package com.jalvelix.hope.wxapi;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * HTTP helper of the WeChat Pay calls.
 */
public final class Util {

    private Util() {
    }

    /**
     * Posts entity (UTF-8 text, e.g. the unified order XML) to url and returns the answer's bytes,
     * or null when the call fails or the answer is not 200.
     */
    public static byte[] httpPost(String url, String entity) {
        if (url == null || url.length() == 0) {
            return null;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Both waits are 15 seconds, so a stalled call ends with a timeout exception, which
            // the catch below turns into null.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Accept", "application/json");
            connection.setRequestProperty("Content-type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                // A null entity sends an empty body rather than failing.
                out.write(entity == null ? new byte[0] : entity.getBytes(StandardCharsets.UTF_8));
            }
            // Any status other than 200 yields null without reading the body, and that includes
            // the other 2xx codes.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                // Reads in 4 KB chunks until end of stream and sets no size limit on the answer.
                while ((n = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, n);
                }
                return bytes.toByteArray();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
