/*
 * Builds TLS socket factories for HTTPS clients in two ways. One trusts server chains that the
 * platform's default trust store accepts; the other trusts only one X.509 certificate supplied as
 * text. Each call creates a fresh SSLContext and logs it. Failures return null instead of
 * throwing, so callers must null-check the result.
 */
package com.MelleMex.Http.SSL;

import com.MelleMex.Utils.Utils;

import java.io.ByteArrayInputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class mSSLSocketFactory {
    private static String LOG = "HttpSSL";
    /**
     * 使用系统默认证书校验
     * @return
     */
    public static SSLSocketFactory ignoreCrtSocketFactory(){
        SSLSocketFactory ssfFactory=null;

        SSLContext sslContext = null;
        try {
            TrustManagerFactory defaultTmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            defaultTmf.init((KeyStore) null);
            // Takes the first trust manager from a factory initialised with a null KeyStore, which
            // means the platform's default CA store; the cast assumes that manager is an
            // X509TrustManager.
            final X509TrustManager defaultTm = (X509TrustManager) defaultTmf.getTrustManagers()[0];
            final TrustManager[] tm = new TrustManager[]{new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] x509Certificates, String s) {

                }
                @Override
                public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
                    // Server chains are accepted or rejected exactly as the default trust manager
                    // decides, so a chain it rejects fails the handshake here too.
                    defaultTm.checkServerTrusted(x509Certificates, s);
                }
                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
            }};
            sslContext = SSLContext.getInstance("TLS");
            // No key managers are passed, so this context presents no client certificate.
            sslContext.init(null,tm,new SecureRandom());
        } catch (Exception e) {
            e.printStackTrace();
        }

        Utils.LogDD(LOG,"不加载证书=="+sslContext);
        if(sslContext!=null)ssfFactory = sslContext.getSocketFactory();

        return ssfFactory;
    }

    /**
     * 加载证书
     * @return
     */
    public static SSLSocketFactory loadCrtSockerFactory(String Crt_str){
        SSLSocketFactory ssfFactory=null;
        // Empty input returns null without touching any TLS classes.
        if(Utils.isEmpty(Crt_str))return ssfFactory;
        SSLContext sslContext = null;

        ByteArrayInputStream bis = null;
        try {
            bis = new ByteArrayInputStream(Crt_str.getBytes("UTF-8"));

            CertificateFactory cerFactory = CertificateFactory.getInstance("X.509");
            // Only the first certificate in the text is read; text that is not a valid X.509
            // certificate throws, is caught below, and gives null.
            Certificate cerTificate = cerFactory.generateCertificate(bis);
            KeyStore keySrore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with a null stream and password creates an empty in-memory store, so the
            // trust set is just the one entry added next under alias Cert.
            keySrore.load(null,null);
            keySrore.setCertificateEntry("Cert",cerTificate);

            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keySrore);
            sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null,tmf.getTrustManagers(),null);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if(bis!=null){
                try {
                    bis.close();
                } catch (Exception e) {
                }
            }
        }

        Utils.LogDD(LOG,"加载证书=="+sslContext);
        if(sslContext!=null)ssfFactory = sslContext.getSocketFactory();
        return ssfFactory;
    }

}
