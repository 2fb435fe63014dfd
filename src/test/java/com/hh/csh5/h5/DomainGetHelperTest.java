package com.hh.csh5.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.hh.csh5.h5.utils.DomainGetHelper;
import com.hh.csh5.h5.utils.Key;
import com.hh.csh5.h5.utils.SPUtil;
import com.zhouyou.http.request.GetRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import localserver.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class DomainGetHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private ConfigServer server;
    private Boolean result;

    /** Runs the helper to its result and returns the domain that it saved. */
    private String run(DomainGetHelper helper) throws InterruptedException {
        helper.setOnResultCallback(result -> this.result = result);
        helper.start();
        StartTest.idleUntil(() -> result != null);
        return SPUtil.getString(context, Key.SERVER_REQUEST_URL);
    }

    @After
    public void stop() {
        System.clearProperty(GetRequest.SERVER);
        server.stop();
    }

    @Test
    public void abandonedDomainIsSkipped() throws Exception {
        server = StartTest.serve();
        DomainGetHelper helper = new DomainGetHelper(context);
        helper.setAbandonDomains(new String[]{"https://h5-one.example/"});
        assertEquals("https://h5-two.example/", run(helper));
        assertTrue(result);
    }

    @Test
    public void failingDomainMovesToTheNext() throws Exception {
        server = StartTest.serve("h5-one.example");
        assertEquals("https://h5-two.example/", run(new DomainGetHelper(context)));
        assertTrue(result);
    }

    @Test
    public void notToH5HostProbesTheJstgapiList() throws Exception {
        server = StartTest.serve();
        assertEquals("https://tl-one.example/", run(new DomainGetHelper(context, false)));
    }

    @Test
    public void noNetworkToastsAndReportsFalse() throws Exception {
        server = StartTest.serve("cdn-config.example");
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertEquals("", run(new DomainGetHelper(context)));
        assertFalse(result);
        assertEquals(context.getString(R.string.network_unavailable), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
