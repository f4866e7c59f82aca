/*
 * Builds an X509TrustManager whose key store holds only the one X.509 certificate read from the
 * given stream. It forwards client checks, server checks and issuer queries to the platform trust
 * manager created over that store, so chains are validated against that single certificate.
 */
package com.jalvelix.hope.utils;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class MyX509TrustManager implements X509TrustManager {
    private static final String TAG = MyX509TrustManager.class.getSimpleName();
    /**
     * Platform trust manager set once in the constructor; every check delegates to it.
     */
    X509TrustManager sunJSSEX509TrustManager;

    /**
     * Reads one certificate from in without closing it, so the caller keeps ownership of the
     * stream. Throws if the factory yields no X509TrustManager.
     */
    public MyX509TrustManager(InputStream in) throws Exception {
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        Certificate ca = cf.generateCertificate(in);

        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading with a null stream creates an empty key store; setCertificateEntry fails on a
        // key store that has not been loaded.
        keyStore.load(null, null);
        keyStore.setCertificateEntry("trust", ca);
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory
                .getDefaultAlgorithm());

        tmf.init(keyStore);

        TrustManager tms[] = tmf.getTrustManagers();

        // The first X509TrustManager found is used, and any later ones are ignored.
        for (int i = 0; i < tms.length; i++) {
            if (tms[i] instanceof X509TrustManager) {
                sunJSSEX509TrustManager = (X509TrustManager) tms[i];
                return;
            }
        }

        throw new Exception("Couldn’t initialize");
    }

    public void checkClientTrusted(X509Certificate[] chain, String authType) throws
            CertificateException {
        LOG.d(TAG, "checkClientTrusted");
        // A rejection reaches the caller unchanged as a CertificateException.
        try {
            sunJSSEX509TrustManager.checkClientTrusted(chain, authType);
        } catch (CertificateException excep) {
            throw excep;
        }
    }

    public void checkServerTrusted(X509Certificate[] chain, String authType) throws
            CertificateException {
        LOG.d(TAG, "checkServerTrusted");
        try {
            sunJSSEX509TrustManager.checkServerTrusted(chain, authType);
        } catch (CertificateException excep) {
            throw excep;
        }
    }

    /**
     * Returns the delegate's accepted issuers, which come from the single stored certificate.
     */
    public X509Certificate[] getAcceptedIssuers() {
        return sunJSSEX509TrustManager.getAcceptedIssuers();
    }
}
