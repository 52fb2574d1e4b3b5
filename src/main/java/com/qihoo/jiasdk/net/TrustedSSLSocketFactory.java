/*
 * Apache SSLSocketFactory whose sockets come from a TLS context using DomainTrustManager. Server
 * certificates must therefore chain to the given trust store and also pass the subject-name check.
 */
package com.qihoo.jiasdk.net;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import org.apache.http.conn.ssl.SSLSocketFactory;

/**
 * 构造可信任以及检查可靠的域名证书
 */
public final class TrustedSSLSocketFactory extends SSLSocketFactory {
	/**
	 * The constructor initializes this context before any socket is created. It passes no key
	 * managers, so no client certificate is offered.
	 */
	SSLContext sslContext = SSLContext.getInstance("TLS");

    public TrustedSSLSocketFactory(KeyStore truststore) throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException {

        super(truststore);
        // 用内置证书校验服务端证书链
        TrustManagerFactory chainFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        chainFactory.init(truststore);
        // The trust store passed to super is also fed to a default-algorithm TrustManagerFactory,
        // whose managers DomainTrustManager runs before its own name check.
        sslContext.init(null, new TrustManager[] { new DomainTrustManager(this, chainFactory.getTrustManagers()) }, null);
    }

    /**
     * Both overridden socket paths use the custom context rather than the parent's, so
     * DomainTrustManager runs on their handshakes.
     */
    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        return sslContext.getSocketFactory().createSocket(socket,host, port, autoClose);
    }

    @Override
    public Socket createSocket() throws IOException {
        return sslContext.getSocketFactory().createSocket();
    }
}
