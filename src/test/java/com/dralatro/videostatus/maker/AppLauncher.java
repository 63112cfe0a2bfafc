package com.dralatro.videostatus.maker;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The README's start command (surefire's default run skips this name): launches the manifest's
 * launcher activity under Robolectric as Android would, grants the storage permissions when
 * asked, lets the main looper run, follows each started activity and prints the screens reached.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        for (String screen : launch(2)) {
            System.out.println("Screen reached: " + screen);
        }
    }

    /**
     * Follows the app from its launcher activity through at most maxScreens screens, waiting up
     * to ten seconds for each next one; returns their simple class names.
     */
    public static List<String> launch(int maxScreens) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        List<String> screens = new ArrayList<>();
        while (intent != null && screens.size() < maxScreens) {
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            screens.add(activity.getClass().getSimpleName());
            intent = null;
            for (int i = 0; i < 100 && intent == null && screens.size() < maxScreens; i++) {
                ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
                if (request != null && !isGranted(activity, request.requestedPermissions)) {
                    shadowOf(app).grantPermissions(request.requestedPermissions);
                    int[] results = new int[request.requestedPermissions.length];
                    Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
                    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                }
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
                Intent next = shadowOf(activity).getNextStartedActivity();
                // The permission dialog is the system's, not a screen of the app.
                intent = next != null && next.getComponent() != null ? next : null;
            }
        }
        return screens;
    }

    /**
     * For tests: points the remote config stand-in at a new values file holding these lines and
     * empties the config list that an earlier test's splash filled.
     */
    public static void useConfig(String... lines) throws Exception {
        File file = File.createTempFile("remote_config", ".properties");
        file.deleteOnExit();
        Files.write(file.toPath(), Arrays.asList(lines));
        System.setProperty("remote.config", file.getPath());
        Vido_SplashActivity.statusList.clear();
    }

    /**
     * For tests: lets the main looper and the background threads (HTTP, downloads, FFmpeg) run
     * until the condition holds, for up to 30 seconds, and fails if it never does.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static boolean isGranted(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
