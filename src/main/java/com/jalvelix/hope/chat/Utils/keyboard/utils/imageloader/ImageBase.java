/*
 * Declares how an emoticon icon is shown from a uri string, and supplies the Scheme enum that
 * classifies a uri by its prefix and strips that prefix off.
 */
package com.jalvelix.hope.chat.Utils.keyboard.utils.imageloader;

import java.io.IOException;
import java.util.Locale;

/** Where an emoticon icon comes from, read from the scheme of its uri. */
public interface ImageBase {

    enum Scheme {

        HTTP("http"), HTTPS("https"), FILE("file"), CONTENT("content"), ASSETS("assets"), DRAWABLE("drawable"), UNKNOWN("");

        private String scheme;
        private String uriPrefix;

        Scheme(String scheme) {
            this.scheme = scheme;
            uriPrefix = scheme + "://";
        }

        /**
         * Tries the schemes in declaration order. A null uri, or one with no known prefix, gives
         * UNKNOWN.
         */
        public static Scheme ofUri(String uri) {
            if (uri != null) {
                for (Scheme s : values()) {
                    if (s.belongsTo(uri)) {
                        return s;
                    }
                }
            }
            return UNKNOWN;
        }

        private boolean belongsTo(String uri) {
            // Lowercasing with Locale.US makes the match case-insensitive without locale-specific
            // letter rules. UNKNOWN never matches, so it is only ever the fallback.
            return this != UNKNOWN && uri.toLowerCase(Locale.US).startsWith(uriPrefix);
        }

        public String toUri(String path) {
            return uriPrefix + path;
        }

        public String crop(String uri) {
            if (!belongsTo(uri)) {
                throw new IllegalArgumentException(String.format("URI [%1$s] doesn't have expected scheme [%2$s]", uri, scheme));
            }
            return uri.substring(uriPrefix.length());
        }

        public static String cropScheme(String uri) throws IllegalArgumentException {
            // Throws for any uri with no known prefix, because crop on UNKNOWN always fails
            // belongsTo.
            return ofUri(uri).crop(uri);
        }
    }

    void displayImage(String uriStr, android.widget.ImageView imageView) throws IOException;
}
