package com.alnoto.ncell.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.facebook.react.modules.network.OkHttpClientProvider;
import com.facebook.react.modules.network.ReactCookieJarContainer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

@RunWith(RobolectricTestRunner.class)
public class CertificatePinningTest {
    /**
     * A fresh server per test instance; tearDown shuts it down.
     */
    private final MockWebServer server = new MockWebServer();
    private OkHttpClient client;

    /**
     * A local TLS server whose certificate names both hosts; its key is not the pinned one. The
     * client is React Native's own, told to trust that certificate and to find both hosts here.
     */
    @Before
    public void setUp() throws Exception {
        HeldCertificate certificate = new HeldCertificate.Builder()
                .addSubjectAlternativeName("sca.telecom.example")
                .addSubjectAlternativeName("www.telecom.example")
                .build();
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build()
                .sslSocketFactory(), false);
        // Port 0 lets the system pick a free loopback port; get reads it back through getPort.
        server.start(InetAddress.getLoopbackAddress(), 0);
        HandshakeCertificates trusted = new HandshakeCertificates.Builder()
                .addTrustedCertificate(certificate.certificate()).build();
        // newBuilder keeps the factory's pinner and cookie jar, while trust and DNS are replaced
        // only for this test.
        client = OkHttpClientProvider.createClient().newBuilder()
                .sslSocketFactory(trusted.sslSocketFactory(), trusted.trustManager())
                .dns(hostname -> List.of(InetAddress.getLoopbackAddress()))
                .build();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private Response get(String host) throws Exception {
        return client.newCall(new Request.Builder().url("https://" + host + ":" + server.getPort() + "/").build())
                .execute();
    }

    @Test
    public void reactNetworkClientPinsOnlyTheTelecomHost() throws Exception {
        // Only one response is queued: the pinned request fails after the handshake and before it
        // is sent, so the response waits for the second call.
        server.enqueue(new MockResponse().setBody("ok"));

        SSLPeerUnverifiedException refused = assertThrows(SSLPeerUnverifiedException.class,
                () -> get("sca.telecom.example"));
        // The prefix is OkHttp's own pin-failure message, so a plain trust or hostname error would
        // not pass.
        assertTrue(refused.getMessage(), refused.getMessage().startsWith("Certificate pinning failure!"));
        try (Response response = get("www.telecom.example")) {
            assertEquals("ok", response.body().string());
        }
        // The factory's client keeps React Native's cookie jar.
        assertTrue(client.cookieJar() instanceof ReactCookieJarContainer);
    }
}
