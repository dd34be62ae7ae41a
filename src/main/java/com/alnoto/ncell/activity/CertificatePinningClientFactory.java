/*
 * Builds the OkHttp client for React Native's network module, pinning one host to a SHA-256
 * public-key hash and keeping cookies in a React cookie jar.
 */
package com.alnoto.ncell.activity;

import com.facebook.react.modules.network.OkHttpClientFactory;
import com.facebook.react.modules.network.ReactCookieJarContainer;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

public class CertificatePinningClientFactory implements OkHttpClientFactory {

    @Override
    public OkHttpClient createNewNetworkModuleClient() {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Only the listed host is pinned; for it, a certificate chain without the pinned key fails
        // the request.
        CertificatePinner certificatePinner =
                new CertificatePinner.Builder()
                        .add("sca.telecom.example", "sha256/2YM2AacHnFMZz52QyO7xKDhHn9Ob9tyoDZwiPmVqIBg=")
                        .build();
        builder.certificatePinner(certificatePinner);
        builder.cookieJar(new ReactCookieJarContainer());
        return builder.build();
    }
}
