/*
 * Runs DomainGetHelper against a local HTTP server and checks which domain it saves under
 * Key.SERVER_REQUEST_URL and what boolean it reports. Requests reach that server because
 * GetRequest.SERVER is set to its URL. ConfigServer serves config.json and answers /config probes,
 * failing the hosts it is given, while serveParkedFirstDomain builds a server for an answer
 * ConfigServer cannot give. run registers the callback, starts the helper and idles the main
 * looper until the callback fires, because responses are posted there; stop clears the property
 * and shuts both servers after each test.
 */
package com.hh.csh5.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.gson.Gson;
import com.hh.csh5.h5.bean.DomainNameBean;
import com.hh.csh5.h5.dialog.TipsDialog;
import com.hh.csh5.h5.utils.DomainGetHelper;
import com.hh.csh5.h5.utils.Key;
import com.hh.csh5.h5.utils.SPUtil;
import com.sun.net.httpserver.HttpServer;
import com.zhouyou.http.request.GetRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;

import localserver.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class DomainGetHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private ConfigServer server;
    private HttpServer parkedServer;
    /**
     * Boxed so that null means the callback has not fired yet; run waits on exactly that.
     */
    private Boolean result;

    /** Runs the helper to its result and returns the domain that it saved. */
    private String run(DomainGetHelper helper) throws InterruptedException {
        helper.setOnResultCallback(result -> this.result = result);
        helper.start();
        StartTest.idleUntil(() -> result != null);
        // The saved domain is read back from preferences; tests expecting no domain get "".
        return SPUtil.getString(context, Key.SERVER_REQUEST_URL);
    }

    /** Serves config as the config file, and a /config answer without resultCode for h5-one. */
    private void serveParkedFirstDomain(byte[] config) throws IOException {
        // Port 0 lets the system pick a free port, which is read back when GetRequest.SERVER is
        // set.
        parkedServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        parkedServer.createContext("/", exchange -> {
            byte[] body = config;
            if ("/config".equals(exchange.getRequestURI().getPath())) {
                // Only the probe from h5-one gets JSON without resultCode; other hosts get the
                // same "100000" ConfigServer gives non-failing hosts, and every other path returns
                // config unchanged.
                boolean parked = "h5-one.example".equals(exchange.getRequestHeaders().getFirst("X-Forwarded-Host"));
                body = (parked ? "{\"msg\":\"parked\"}" : "{\"resultCode\":\"100000\"}").getBytes(StandardCharsets.UTF_8);
            }
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        parkedServer.start();
        System.setProperty(GetRequest.SERVER, "http://127.0.0.1:" + parkedServer.getAddress().getPort());
    }

    @After
    public void stop() {
        System.clearProperty(GetRequest.SERVER);
        if (server != null) server.stop();
        // stop(0) closes the server without waiting for exchanges still in flight.
        if (parkedServer != null) parkedServer.stop(0);
    }

    @Test
    public void abandonedDomainIsSkipped() throws Exception {
        server = StartTest.serve();
        DomainGetHelper helper = new DomainGetHelper(context);
        // With h5-one listed as abandoned, the helper settles on h5-two, the next domain in the
        // config.
        helper.setAbandonDomains(new String[]{"https://h5-one.example/"});
        assertEquals("https://h5-two.example/", run(helper));
        assertTrue(result);
    }

    @Test
    public void failingDomainMovesToTheNext() throws Exception {
        // h5-one's probe answers "100001" instead of "100000", and the helper then saves h5-two.
        server = StartTest.serve("h5-one.example");
        assertEquals("https://h5-two.example/", run(new DomainGetHelper(context)));
        assertTrue(result);
    }

    @Test
    public void answerWithoutResultCodeMovesToTheNext() throws Exception {
        serveParkedFirstDomain(Files.readAllBytes(Paths.get(ConfigServer.DATA)));
        assertEquals("https://h5-two.example/", run(new DomainGetHelper(context)));
        assertTrue(result);
    }

    @Test
    public void configThatIsNoJsonEndsInTheDialog() throws Exception {
        // The config body is HTML rather than JSON, so the helper saves no domain, reports false
        // and shows a TipsDialog.
        serveParkedFirstDomain("<html><body>502 Bad Gateway</body></html>".getBytes(StandardCharsets.UTF_8));
        assertEquals("", run(new DomainGetHelper(context)));
        assertFalse(result);
        assertTrue(ShadowDialog.getLatestDialog() instanceof TipsDialog);
    }

    @Test
    public void beanKeepsItsTwoListsApart() {
        // The JSON has three lists: mainInfo feeds getDomainNameList, tlinfo feeds getTlInfo, and
        // jstgapi must end up in neither.
        DomainNameBean bean = new Gson().fromJson(
                "{\"mainInfo\":[{\"api\":\"m\"}],\"tlinfo\":[{\"api\":\"t\"}],\"jstgapi\":[{\"api\":\"j\"}]}",
                DomainNameBean.class);
        assertEquals(Collections.singletonList("m"), bean.getDomainNameList());
        assertEquals(Collections.singletonList("t"), bean.getTlInfo());
    }

    @Test
    public void notToH5HostProbesTheTlinfoList() throws Exception {
        server = StartTest.serve();
        // Passing false to the two-argument constructor makes the helper take its domain from the
        // tlinfo list, so tl-one is saved.
        assertEquals("https://tl-one.example/", run(new DomainGetHelper(context, false)));
    }

    @Test
    public void noNetworkToastsAndReportsFalse() throws Exception {
        server = StartTest.serve("cdn-config.example");
        // With no active network the helper saves nothing, reports false and toasts
        // network_unavailable without opening a dialog.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertEquals("", run(new DomainGetHelper(context)));
        assertFalse(result);
        assertEquals(context.getString(R.string.network_unavailable), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
