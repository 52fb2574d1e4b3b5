/*
 * Server certificate check used by TrustedSSLSocketFactory. It first runs every X509 trust manager
 * in the supplied array over the chain, and any exception from one propagates. Only after at least
 * one manager has run does it require some certificate in the chain to have a subject name
 * containing a fixed suffix. Client checks accept anything, and no issuers are advertised.
 */
package com.qihoo.jiasdk.net;

import java.security.Principal;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.apache.commons.lang3.StringUtils;

final class DomainTrustManager implements X509TrustManager {
	final TrustedSSLSocketFactory factory;
	/**
	 * 校验证书链签名
	 */
	final TrustManager[] chainTrustManagers;

	DomainTrustManager(TrustedSSLSocketFactory factory, TrustManager[] chainTrustManagers) {
		this.factory = factory;
		this.chainTrustManagers = chainTrustManagers;
	}

	/**
	 * 只检查服务器证书
	 */
	public final void checkClientTrusted(X509Certificate[] chain, String authType) {
	}
	/**
	 * 本应用只需要对服务端证书进行检查
	 */
	public final void checkServerTrusted(X509Certificate[] chain,String authType) throws CertificateException {

        // An empty chain or an empty auth type is rejected before any manager sees it.
        if ((chain == null) || (chain.length == 0)) {
			throw new CertificateException("连接认证失败！:chain is empty!");

        } else if ((authType == null) || (authType.length() == 0)) {
			throw new CertificateException("连接认证失败！：authType is empty!");

        } else{

            boolean chainChecked = false;
            for (TrustManager manager : chainTrustManagers) {
                if (manager instanceof X509TrustManager) {
                    ((X509TrustManager) manager).checkServerTrusted(chain, authType);
                    // This records that at least one manager validated the chain; a failing
                    // manager throws first, so the domain step never runs.
                    chainChecked = true;
                }
            }
            if (!chainChecked) {
                throw new CertificateException("连接认证失败！:no trust manager");
            }

            boolean check = false;
            String trusted_suffix = "homecam.example";
            // Every certificate in the chain is scanned, not just the leaf. The first subject
            // match returns at once, so check is only read when nothing matched.
            for (int i=0;i<chain.length;i++){
                X509Certificate cert = chain[i];

                Principal principal = cert.getSubjectDN();
                if (principal != null) {
                    if(StringUtils.contains(principal.getName(),trusted_suffix)){
                        check = true;
                        return;
                    }

                }
            }

            if(!check){
                throw new CertificateException("连接认证失败！:domain error");
            }
		}
	}

	public final X509Certificate[] getAcceptedIssuers() {
		// Should not be trying to use it for client
		// authentication
		return new X509Certificate[0];
	}
}
