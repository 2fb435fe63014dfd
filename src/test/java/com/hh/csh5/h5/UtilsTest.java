/*
 * Checks that SPUtil keeps public preferences and per-user preferences apart, the latter keyed by
 * the current user id, and that it gives a stored UrlBean back. Also checks that AppUtils reads
 * the channel and the apply code that the app's manifest provides.
 */
package com.hh.csh5.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.google.gson.Gson;
import com.hh.csh5.h5.bean.UrlBean;
import com.hh.csh5.h5.utils.AppUtils;
import com.hh.csh5.h5.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void publicAndUserPreferencesStayApartAndObjectsComeBackFromJson() {
        SPUtil.putString(context, "name", "public");
        SPUtil.setUserId("u1");
        // The trailing false writes to the store of the user set by setUserId, leaving the public
        // "name" untouched.
        SPUtil.putString(context, "name", "u1", false);
        assertEquals("public", SPUtil.getString(context, "name"));
        assertEquals("u1", SPUtil.getString(context, "name", "", false));
        SPUtil.setUserId("u2");
        // After switching to u2 the same key reads back the default "", because u2's store is
        // separate from u1's.
        assertEquals("", SPUtil.getString(context, "name", "", false));

        UrlBean urls = new Gson().fromJson("{\"apisTLApp\":[{\"api\":\"https://a.example/\"}]}", UrlBean.class);
        SPUtil.putObject(context, "urls", urls, false);
        assertEquals("https://a.example/",
                SPUtil.getObject(context, "urls", UrlBean.class, false).getApisTLApp().get(0).getApi());
        // The object was saved only for the user, so the public lookup returns null.
        assertNull(SPUtil.getObject(context, "urls", UrlBean.class));
    }

    @Test
    public void channelAndApplyCodeComeFromTheManifest() {
        // These expected values are the ones the test build's manifest provides.
        assertEquals("official", AppUtils.getChannel(context));
        assertEquals("H5APP", AppUtils.getApplyCode(context));
    }
}
