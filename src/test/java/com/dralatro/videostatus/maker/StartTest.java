/*
 * Robolectric tests of app start with interstitials off, each checking that the splash screen
 * still hands over to the start screen. AppLauncher.useConfig sets the remote entries, and
 * launch(2) is expected to list the first two screens shown, in order. A config that loads leaves
 * its privacy link in statusList; a failed fetch leaves statusList empty.
 */
package com.dralatro.videostatus.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashWithAdsOffOpensStartScreen() throws Exception {
        AppLauncher.useConfig("check_ad_inter=off", "get_pivacy=http://127.0.0.1/privacy");
        assertEquals(Arrays.asList("Vido_SplashActivity", "Vido_StartActivity"), AppLauncher.launch(2));
        assertEquals("http://127.0.0.1/privacy", Vido_SplashActivity.statusList.get(0).privacy);
    }

    @Test
    public void failedFetchStillOpensStartScreen() throws Exception {
        AppLauncher.useConfig();
        // Points remote.config at a path that does not exist, the failing fetch this test is named
        // for.
        System.setProperty("remote.config", "/nonexistent/remote_config.properties");
        assertEquals(Arrays.asList("Vido_SplashActivity", "Vido_StartActivity"), AppLauncher.launch(2));
        assertTrue(Vido_SplashActivity.statusList.isEmpty());
    }
}
