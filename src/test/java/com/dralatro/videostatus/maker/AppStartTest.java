/*
 * Robolectric tests of the application setup, the splash, the start screen and its exit dialog.
 * Each test resets the remote config through AppLauncher.useConfig, directly or through config or
 * splash, so the static list the activities read starts empty. start appends an AdConfig before it
 * builds Vido_StartActivity. splash writes config lines and grants storage before it builds the
 * splash. assertStarted and idle let background threads and the main looper run before the checks.
 */
package com.dralatro.videostatus.maker;

import static com.dralatro.videostatus.maker.AppLauncher.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.dralatro.videostatus.maker.cingari_videostatus.MyApplication;
import com.dralatro.videostatus.maker.cingari_videostatus.MyVideo_StatusActivity;
import com.google.android.ads.nativetemplates.TemplateView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLegacyTypeface;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.Arrays;

import app.model.AdConfig;
import app.video.status.core.home.util.AppHelper;
import e.g.b.c.a.m;
import e.g.b.c.e.a.rg2;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * The two permissions the splash requests, in the order its request lists them.
     */
    static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Test
    public void applicationSetsUpHelperFontsAndLogsActivities() throws Exception {
        assertSame(RuntimeEnvironment.getApplication(), MyApplication.getInstance());
        assertTrue(AppHelper.instance.context != null);
        // Each of the four default typefaces must carry the app font's family name, which shows
        // the application replaced them at start-up.
        for (Typeface face : new Typeface[]{Typeface.DEFAULT, Typeface.MONOSPACE, Typeface.SERIF, Typeface.SANS_SERIF}) {
            assertEquals("fonts/MyFont.ttf", ((ShadowLegacyTypeface) Shadow.extract(face)).getFontDescription().getFamilyName());
        }
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // System.out is replaced by a buffer so the lifecycle log can be read; finally restores it
        // even if start throws.
        System.setOut(new PrintStream(log, true));
        try {
            start(config("off", "off"));
        } finally {
            System.setOut(out);
        }
        assertTrue(log.toString().contains("AAA...Vido_StartActivity"));
    }

    @Test
    public void splashAsksBothPermissionsLoadsWithEitherAndFinishesOnRefusal() throws Exception {
        AppLauncher.useConfig("check_ad_inter=off");
        Vido_SplashActivity splash = Robolectric.buildActivity(Vido_SplashActivity.class).setup().get();
        // This takes out the permission dialog's intent, so later checks see only app screens.
        shadowOf(splash).getNextStartedActivity(); // the system's permission dialog
        assertEquals(1, shadowOf(splash).getLastRequestedPermission().requestCode);
        assertEquals(Arrays.asList(STORAGE), Arrays.asList(shadowOf(splash).getLastRequestedPermission().requestedPermissions));
        // -1 is PERMISSION_DENIED. Refusing both permissions must finish the splash, start no
        // screen and leave the config list empty.
        splash.onRequestPermissionsResult(1, STORAGE, new int[]{-1, -1});
        assertTrue(splash.isFinishing());
        idle(200);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(Vido_SplashActivity.statusList.isEmpty());
        // Recent Android always refuses write access: read alone loads the config.
        splash = Robolectric.buildActivity(Vido_SplashActivity.class).setup().get();
        shadowOf(splash).getNextStartedActivity();
        // Write denied (-1) and read granted (0) must still lead to the start screen.
        splash.onRequestPermissionsResult(1, STORAGE, new int[]{-1, 0});
        assertStarted(Vido_StartActivity.class, splash);
    }

    @Test
    public void splashAdmobInterstitialOpensStartWhenClosedOrFailed() throws Exception {
        // Both a set id and an empty one must reach the start screen, with the id passed through
        // and a() false afterwards.
        for (String id : new String[]{"inter-1", ""}) {
            Vido_SplashActivity splash = splash("check_ad_inter=admob", "admob_appid=app-1", "admob_interid=" + id);
            assertStarted(Vido_StartActivity.class, splash);
            assertTrue(splash.isFinishing());
            // unitId reads the private field by reflection, to prove the configured id reached the
            // ad object.
            assertEquals(id, unitId(splash.ad));
            assertFalse(splash.ad.a());
        }
    }

    @Test
    public void splashFbShowsLoadingDialogThenOpensStart() throws Exception {
        Vido_SplashActivity splash = splash("check_ad_inter=fb", "fb_inter=fb-1");
        assertStarted(Vido_StartActivity.class, splash);
        // The fb path's progress dialog must carry this message, must not be cancelable and must
        // be gone once the start screen is reached.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Loading Advertisement....", shadowOf((ProgressDialog) dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void appOpenAdLoadsOnForegroundAndShowsOnNextStart() throws Exception {
        AdConfig config = config("off", "off");
        config.admobOpenId = "open-1";
        // The count is static and carries over between tests, so only the change from this
        // baseline is checked.
        int shows = rg2.shows;
        Vido_SplashActivity.statusList.add(config);
        ActivityController<Vido_StartActivity> start = Robolectric.buildActivity(Vido_StartActivity.class).setup();
        // The first foreground only loads, so the count is unchanged.
        idle(100);
        assertEquals(shows, rg2.shows);
        // Going to the background and back counts as the next start and shows the loaded ad once.
        start.pause().stop().restart();
        idle(100);
        assertEquals(shows + 1, rg2.shows);
        // The shown ad is used up: the next start loads again, and with an empty id that fails.
        config.admobOpenId = "";
        start.pause().stop().restart();
        idle(100);
        // A further return still finds no ad, so the count stays one above the baseline.
        start.pause().stop().restart();
        assertEquals(shows + 1, rg2.shows);
    }

    @Test
    public void startEntriesOpenTheirScreensDirectlyWithFbNative() throws Exception {
        AdConfig config = config("off", "fb");
        config.fbNativeId = "fbn-1";
        Vido_StartActivity start = start(config);
        LinearLayout nativeContainer = start.findViewById(R.id.nativesm);
        assertEquals(View.VISIBLE, nativeContainer.getVisibility());
        assertEquals(1, nativeContainer.getChildCount());
        // With no interstitial, each click starts its screen at once; assertStarted takes that
        // intent, so the next check sees only the second click's.
        start.findViewById(R.id.btn_start).performClick();
        assertStarted(Vido_MainActivity.class, start);
        start.findViewById(R.id.btn_my_status).performClick();
        assertStarted(MyVideo_StatusActivity.class, start);
    }

    @Test
    public void startEntriesGoThroughAdmobInterstitialAndAdmobNative() throws Exception {
        AdConfig config = config("admob", "admob");
        config.admobInterId = "inter-1";
        config.admobNativeId = "native-1";
        Vido_StartActivity start = start(config);
        idle(100);
        TemplateView template = start.findViewById(R.id.admobsmallnative);
        assertEquals(View.VISIBLE, template.getVisibility());
        assertTrue(template.nativeAd != null);
        assertEquals("inter-1", unitId(start.admobInterstitialAd));
        Class<?>[] screens = {Vido_MainActivity.class, MyVideo_StatusActivity.class};
        int[] buttons = {R.id.btn_start, R.id.btn_my_status};
        for (int i = 0; i < 2; i++) {
            assertTrue(start.admobInterstitialAd.a());
            start.findViewById(buttons[i]).performClick();
            // Nothing has started right after the click; the screen arrives only through the ad
            // path, and assertStarted waits for it.
            assertNull(shadowOf(start).getNextStartedActivity());
            assertStarted(screens[i], start);
            assertEquals(i + 1, start.destination);
        }
        // After both rounds a() is true again, so another ad is ready after each one shown.
        assertTrue(start.admobInterstitialAd.a());
    }

    @Test
    public void backOpensExitDialogWithRateAndLater() throws Exception {
        Vido_StartActivity start = start(config("off", "off"));
        start.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        idle(0);
        // A back key press inside the dialog must not dismiss it.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_later).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(start.isFinishing());
        start.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_rate).performClick();
        assertFalse(dialog.isShowing());
        // Rate must start a view intent for the app's store page and finish the start screen.
        Intent store = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.dralatro.videostatus.maker", store.getDataString());
        assertTrue(start.isFinishing());
    }

    static AdConfig config(String inter, String nativeAd) throws Exception {
        // Called with no lines, so each test starts from an empty remote config and an empty
        // config list.
        AppLauncher.useConfig();
        AdConfig config = new AdConfig();
        config.checkAdInter = inter;
        config.checkAdNative = nativeAd;
        config.admobOpenId = "";
        return config;
    }

    static Vido_StartActivity start(AdConfig config) {
        // The entry must be added before building, because onCreate reads the first list entry.
        Vido_SplashActivity.statusList.add(config);
        return Robolectric.buildActivity(Vido_StartActivity.class).setup().get();
    }

    static Vido_SplashActivity splash(String... lines) throws Exception {
        AppLauncher.useConfig(lines);
        // Granting storage up front means the splash can move on without the test answering a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        return Robolectric.buildActivity(Vido_SplashActivity.class).setup().get();
    }

    static void assertStarted(Class<?> screen, Activity from) throws Exception {
        // peek leaves the intent in place for the next line to take; waitFor allows up to 30
        // seconds.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    static void idle(long ms) throws Exception {
        // Sleeping first lets background threads post their results before the main looper is
        // drained.
        Thread.sleep(ms);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String unitId(m ad) throws Exception {
        Field field = m.class.getDeclaredField("unitId");
        field.setAccessible(true);
        return (String) field.get(ad);
    }
}
