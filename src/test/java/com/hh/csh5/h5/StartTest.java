/*
 * Drives SplashActivity end to end against ConfigServer. When a domain answers, splash starts
 * MainActivity and finishes, and the web view loads that domain. When every domain fails, a
 * TipsDialog and a toast appear, and the dialog's confirm button finishes splash. serve and
 * idleUntil are static because DomainGetHelperTest uses them to start the server and to wait for
 * callbacks.
 */
package com.hh.csh5.h5;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.hh.csh5.h5.dialog.TipsDialog;
import com.hh.csh5.h5.utils.DomainGetHelper;
import com.hh.csh5.h5.utils.Key;
import com.hh.csh5.h5.utils.SPUtil;
import com.zhouyou.http.request.GetRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import localserver.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private ConfigServer server;

    /** The config server stand-in, with the config URL pointed at it. */
    static ConfigServer serve(String... failingHosts) throws IOException {
        ConfigServer server = new ConfigServer(failingHosts);
        System.setProperty(GetRequest.SERVER, server.url());
        return server;
    }

    /**
     * Idles the main looper, where GetRequest posts its results, up to 400 times with 25 ms sleeps
     * (about 10 seconds), then fails with "timed out" if done is still false.
     */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @After
    public void stop() {
        System.clearProperty(GetRequest.SERVER);
        // Every test assigns server before it waits, so stop can call it without a null check.
        server.stop();
    }

    @Test
    public void splashOpensTheWebScreenOnTheFirstAnsweringDomain() throws Exception {
        server = serve();
        // The stored config URL is emptied first, so the last assertion shows that splash itself
        // stored CONFIG_URL_1.
        SPUtil.putString(RuntimeEnvironment.getApplication(), Key.SERVER_REQUEST_CONFIG_URL, "");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Splash finishes itself once it has started MainActivity.
        assertTrue(splash.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        WebView webView = main.findViewById(R.id.webView);
        // h5-one is the first domain in the config and it answers, so it is the URL loaded.
        assertEquals("https://h5-one.example/", shadowOf(webView).getLastLoadedUrl());
        assertEquals(DomainGetHelper.CONFIG_URL_1, SPUtil.getString(main, Key.SERVER_REQUEST_CONFIG_URL));
    }

    @Test
    public void allDomainsFailingShowTheDialogWhoseConfirmFinishes() throws Exception {
        // Both h5 hosts fail their probe, so no domain is left and the helper ends in the dialog.
        server = serve("h5-one.example", "h5-two.example");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);

        TipsDialog dialog = (TipsDialog) ShadowDialog.getLatestDialog();
        assertEquals(splash.getString(R.string.warn_tip), dialog.content1View.getText().toString());
        assertEquals(splash.getString(R.string.toast_url_fail), dialog.content2View.getText().toString());
        assertEquals(splash.getString(R.string.toast_url_fail), ShadowToast.getTextOfLatestToast());
        // No screen was started, so splash stays open until the dialog is confirmed.
        assertNull(shadowOf(splash).getNextStartedActivity());
        dialog.confirmView.performClick();
        assertTrue(splash.isFinishing());
    }
}
