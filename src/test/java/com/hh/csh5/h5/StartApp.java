/*
 * Starts the app under Robolectric with native graphics, prints each screen it reaches and saves a
 * PNG of each under target/. Without the press property it runs SplashActivity against a
 * ConfigServer and waits for either a started activity or a dialog. It then opens MainActivity
 * from that intent, or prints the TipsDialog and any toast. With press it opens CalculateActivity,
 * clicks the named buttons in order and prints the formula and the result.
 */
package com.hh.csh5.h5;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cc.kklib.dsbridge.DWebView;
import com.hh.csh5.h5.dialog.TipsDialog;
import com.zhouyou.http.request.GetRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.IOException;

import localserver.ConfigServer;

/**
 * Starts the app under Robolectric, its host here, and prints each screen that it reaches, with a
 * PNG of it under target/. The host's part only (README):
 * {@code mvn -B test -Dtest=StartApp} starts SplashActivity against the config server stand-in,
 * {@code -Dfail=h5-one.example,h5-two.example} makes those hosts fail there, and
 * {@code -Dpress="btn_1 btn_push btn_2 btn_equal"} starts CalculateActivity instead and presses
 * those buttons.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        String press = System.getProperty("press");
        if (press == null) {
            splash();
        } else {
            calculate(press.trim().split("\\s+"));
        }
    }

    private void splash() throws Exception {
        // The fail property lists, comma separated, the hosts that ConfigServer should fail.
        ConfigServer server = new ConfigServer(System.getProperty("fail", "").split(","));
        System.setProperty(GetRequest.SERVER, server.url());
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            show(splash, "splash");
            // Up to 200 rounds of 50 ms (about 10 seconds) idle the main looper so posted HTTP
            // results run; the loop stops once a start request or a dialog appears.
            for (int i = 0; i < 200 && shadowOf(splash).peekNextStartedActivity() == null
                    && ShadowDialog.getLatestDialog() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            // get, unlike the peek used in the loop, removes the intent; null means splash never
            // started another screen.
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) {
                // MainActivity is built with splash's own intent, so it receives whatever splash
                // put into it.
                MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
                show(main, "main");
                DWebView webView = main.findViewById(R.id.webView);
                System.out.println("  loading " + shadowOf(webView).getLastLoadedUrl());
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog instanceof TipsDialog) {
                TipsDialog tips = (TipsDialog) dialog;
                System.out.println("Dialog: " + tips.content1View.getText() + " / " + tips.content2View.getText());
                // The dialog has its own window, so its decor view is saved separately from the
                // splash screen.
                save(dialog.getWindow().getDecorView(), "dialog");
            }
            if (ShadowToast.getTextOfLatestToast() != null) {
                System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
            }
        } finally {
            // Cleared in finally so that a failure does not leave later requests sent to a stopped
            // server.
            System.clearProperty(GetRequest.SERVER);
            server.stop();
        }
    }

    private void calculate(String[] buttons) throws IOException {
        CalculateActivity calculate = Robolectric.buildActivity(CalculateActivity.class).setup().get();
        for (String button : buttons) {
            // Button names are resource entry names such as btn_1, resolved to ids at run time in
            // the app's package.
            calculate.findViewById(calculate.getResources().getIdentifier(button, "id", calculate.getPackageName()))
                    .performClick();
        }
        show(calculate, "calculate");
        System.out.println("  formula " + ((TextView) calculate.findViewById(R.id.et_formula)).getText()
                + "  result " + ((TextView) calculate.findViewById(R.id.tv_result)).getText());
    }

    private static void show(Activity activity, String name) throws IOException {
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        save(activity.getWindow().getDecorView(), name);
    }

    private static void save(View view, String name) throws IOException {
        // The size comes from the laid-out view; Bitmap.createBitmap rejects a width or height of
        // zero.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so target/ must already exist there.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
