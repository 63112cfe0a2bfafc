/*
 * Robolectric tests for the saved-video screens: the list of created videos, the list of
 * downloaded status videos, playing a saved file, the watch-status tabs, and the preview screen
 * with its rating dialog, sharing, home button and timed promo. video() writes small files into
 * the emulated external storage and registers their dimensions with ShadowMediaMetadataRetriever,
 * and each file's modification time decides its place in a list. AppLauncher.useConfig() runs
 * before each test and again before each pass over the ad networks, and ads() then adds one entry
 * to the static statusList. Screens are opened with an Intent extra, and next() idles the main
 * looper before reading what the activity started.
 */
package com.dralatro.videostatus.maker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dralatro.videostatus.maker.cingari_videostatus.ActWatchStatusVideo;
import com.dralatro.videostatus.maker.cingari_videostatus.MyVideo_StatusActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

import app.model.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class SavedVideosTest {

    @Before
    public void noAds() throws Exception {
        AppLauncher.useConfig();
    }

    /** One config entry: interstitial and native network, the id of each, the promo switch. */
    static void ads(String inter, String nativeAd, String qureka) {
        // The config is read through the static list, so this entry is added to whatever
        // useConfig() left there.
        AdConfig c = new AdConfig();
        c.checkAdInter = inter;
        c.checkAdNative = nativeAd;
        c.checkAdQureka = qureka;
        c.admobInterId = c.fbInterId = c.admobNativeId = "id";
        // The promo image opens this link.
        c.qurekaLink = "http://127.0.0.1/promo";
        c.admobOpenId = "";
        Vido_SplashActivity.statusList.add(c);
    }

    /**
     * The file's content is its own name, so a read through the share provider can be checked
     * against it.
     */
    static File video(String folder, String name, long modified, String height, String width) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), folder + "/" + name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), name.getBytes());
        // The modification time orders the lists, with the largest value first.
        file.setLastModified(modified);
        // Passing a null height registers no dimensions at all, which models a file whose metadata
        // can't be read.
        if (height != null) {
            ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, height);
            ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, width);
        }
        return file;
    }

    static <T extends Activity> T open(Class<T> screen, String key, String value) {
        return Robolectric.buildActivity(screen, new Intent().putExtra(key, value)).setup().get();
    }

    /** Runs the posted work (ads load, close) and returns the next screen the activity started. */
    static Intent next(Activity activity) {
        // Idling first lets the ad callbacks and delayed starts finish. Reading the next started
        // activity then returns null if nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return next(activity);
    }

    static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    static ViewGroup tiles(Activity activity) {
        return activity.findViewById(R.id.rv_video_list);
    }

    @Test
    public void myVideosListsVideosNewestFirstInSizedTilesAndTapPlaysOne() throws Exception {
        String dir = "MusicLyricaly Video/Created";
        // Of these four files only two become tiles. The text file is left out, and so is the
        // newest .mp4, which has no dimensions.
        File old = video(dir, "old.mp4", 1_000_000, "1920", "1080");
        video(dir, "recent.3gp", 3_000_000, "480", "640");
        video(dir, "notes.txt", 4_000_000, "480", "640");
        video(dir, "unreadable.mp4", 5_000_000, null, null);
        Vido_MyVideosActivity activity = open(Vido_MyVideosActivity.class, "x", "");
        assertEquals(2, tiles(activity).getChildCount());
        // Tile width is half the display width less y(8.0). Each thumbnail height is the video
        // height times the inner width (width less y(5.0)) divided by the video width, in integer
        // arithmetic.
        int width = Resources.getSystem().getDisplayMetrics().widthPixels / 2 - e.k.a.b.y(8.0);
        // Index 0 is recent.3gp, which is wider than it is tall (480 over 640), and index 1 is
        // old.mp4, which is taller than it is wide (1920 over 1080), matching newest-first order.
        int[] heights = {480 * (width - e.k.a.b.y(5.0)) / 640, 1920 * (width - e.k.a.b.y(5.0)) / 1080};
        for (int i = 0; i < 2; i++) {
            ViewGroup.LayoutParams size = tiles(activity).getChildAt(i).findViewById(R.id.video_list_thumb).getLayoutParams();
            assertEquals(width, size.width);
            assertEquals(heights[i], size.height);
        }
        // The second tile is the older file, so the play screen gets old.mp4's path.
        tiles(activity).getChildAt(1).performClick();
        Intent play = next(activity);
        assertOpens(Vido_PlayMyVideoActivity.class, play);
        assertEquals(old.getAbsolutePath(), play.getStringExtra("videoFilePath"));
        // The start-creating prompt is hidden whenever there is at least one video.
        assertEquals(View.GONE, activity.findViewById(R.id.layout_start_creating).getVisibility());
    }

    @Test
    public void myVideosTapAndTabsGoThroughTheInterstitials() throws Exception {
        File clip = video("MusicLyricaly Video/Created", "clip.mp4", 1_000_000, "640", "480");
        for (String network : new String[]{"admob", "fb"}) {
            AppLauncher.useConfig();
            ads(network, "off", "off");
            Vido_MyVideosActivity activity = open(Vido_MyVideosActivity.class, "x", "");
            // For both networks the tile tap goes through that network's interstitial before the
            // play screen starts.
            tiles(activity).getChildAt(0).performClick();
            Intent play = next(activity);
            assertOpens(Vido_PlayMyVideoActivity.class, play);
            assertEquals(clip.getAbsolutePath(), play.getStringExtra("videoFilePath"));
            // Playing a video leaves the list open, while switching tabs finishes it.
            assertFalse(activity.isFinishing());
            assertOpens(ActWatchStatusVideo.class, click(activity, R.id.video_status));
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void myVideosEmptyFolderPromptAndTabsOpenTheirScreens() throws Exception {
        // This test writes no files, so the folder is empty and the prompt shows.
        Vido_MyVideosActivity activity = open(Vido_MyVideosActivity.class, "x", "");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_start_creating).getVisibility());
        assertOpens(Vido_MainActivity.class, click(activity, R.id.btn_start_creating));
        // The tabs and screens are paired by index. A fresh screen is opened each time because a
        // tab finishes the screen it was tapped on.
        int[] tabs = {R.id.gotostatus, R.id.video_status, R.id.template_status};
        Class<?>[] screens = {MyVideo_StatusActivity.class, ActWatchStatusVideo.class, Vido_MainActivity.class};
        for (int i = 0; i < tabs.length; i++) {
            activity = open(Vido_MyVideosActivity.class, "x", "");
            assertOpens(screens[i], click(activity, tabs[i]));
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void statusVideosListDownloadsAndRouteThroughTheirAds() throws Exception {
        // Status videos are read from this folder under Downloads.
        String dir = Environment.DIRECTORY_DOWNLOADS + "/Video Status";
        File clip = video(dir, "status.mp4", 1_000_000, "640", "480");
        video(dir, "other.3gp", 2_000_000, "640", "480");
        MyVideo_StatusActivity activity = open(MyVideo_StatusActivity.class, "x", "");
        assertEquals(2, tiles(activity).getChildCount());
        assertOpens(Vido_MyVideosActivity.class, click(activity, R.id.gototemplate));
        for (String network : new String[]{"admob", "fb"}) {
            AppLauncher.useConfig();
            ads(network, "off", "off");
            activity = open(MyVideo_StatusActivity.class, "x", "");
            // Child 1 is the older status.mp4, so this list is also newest first.
            tiles(activity).getChildAt(1).performClick();
            Intent play = next(activity);
            assertOpens(Vido_PlayMyVideoActivity.class, play);
            assertEquals(clip.getAbsolutePath(), play.getStringExtra("videoFilePath"));
            assertOpens(Vido_MainActivity.class, click(activity, R.id.template_status));
            // The screen is reopened because the template tab already finished the previous one.
            activity = open(MyVideo_StatusActivity.class, "x", "");
            assertOpens(ActWatchStatusVideo.class, click(activity, R.id.video_status));
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void playMyVideoPlaysTheFileWithTheNativeAd() throws Exception {
        // Only the native network is admob here, so the small native view should be visible.
        ads("off", "admob", "off");
        File clip = video("MusicLyricaly Video/Created", "clip.mp4", 1_000_000, "640", "480");
        Vido_PlayMyVideoActivity activity = open(Vido_PlayMyVideoActivity.class, "videoFilePath", clip.getPath());
        // The play screen turns the path into a file Uri, while the preview screen below parses
        // the raw path as it is.
        assertEquals(Uri.fromFile(clip), activity.player.source.uri);
        assertTrue(activity.player.playWhenReady);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.admobsmallnative).getVisibility());
        click(activity, R.id.ib_back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void watchStatusTabsOpenTheirScreens() {
        int[] tabs = {R.id.template_status, R.id.mycreation, R.id.gotostatus};
        Class<?>[] screens = {Vido_MainActivity.class, Vido_MyVideosActivity.class, MyVideo_StatusActivity.class};
        for (int i = 0; i < tabs.length; i++) {
            ActWatchStatusVideo activity = open(ActWatchStatusVideo.class, "x", "");
            assertOpens(screens[i], click(activity, tabs[i]));
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void previewPlaysTheFileAndAsksForARatingOnOpenAndBack() throws Exception {
        File clip = video("MusicLyricaly Video/Created", "made.mp4", 1_000_000, "640", "480");
        Vido_VideoPreviewActivity activity = open(Vido_VideoPreviewActivity.class, "filePath", clip.getPath());
        assertEquals(Uri.parse(clip.getPath()), activity.player.source.uri);
        // The rating dialog appears as soon as the preview opens.
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        rating.findViewById(R.id.tv_later).performClick();
        assertFalse(rating.isShowing());
        // "Later" only closes the dialog and starts nothing.
        assertNull(next(activity));
        // Back shows the rating dialog again. Submitting it opens the store page and finishes the
        // screen.
        activity.onBackPressed();
        rating = ShadowDialog.getLatestDialog();
        rating.findViewById(R.id.tv_submit).performClick();
        assertFalse(rating.isShowing());
        Intent store = next(activity);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.dralatro.videostatus.maker", store.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void previewSharesTheFileThroughTheProvider() throws Exception {
        // The FileProvider is registered under the app's authority, so the shared content Uri can
        // be opened.
        Robolectric.setupContentProvider(androidx.core.content.FileProvider.class, "com.dralatro.videostatus.maker.provider");
        File clip = video("MusicLyricaly Video/Created", "made.mp4", 1_000_000, "640", "480");
        Vido_VideoPreviewActivity activity = open(Vido_VideoPreviewActivity.class, "filePath", clip.getPath());
        // Before its package is installed, this button starts nothing and only shows a toast.
        assertNull(click(activity, R.id.iv_insta));
        assertEquals("Please Install Instagram", ShadowToast.getTextOfLatestToast());
        // Each target package is installed just before its button is tapped. The last button is a
        // plain share, which expects no package.
        int[] buttons = {R.id.iv_insta, R.id.iv_wa, R.id.iv_fb, R.id.iv_share};
        String[] apps = {"com.instagram.android", "com.whatsapp", "com.facebook.katana", null};
        for (int i = 0; i < buttons.length; i++) {
            if (apps[i] != null) {
                android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
                info.packageName = apps[i];
                shadowOf(activity.getPackageManager()).installPackage(info);
            }
            Intent chooser = click(activity, buttons[i]);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(apps[i], send.getPackage());
            // The read grant lets the receiving app open the content Uri.
            assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
            Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals("content", uri.getScheme());
            try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                // Reading through the provider returns the bytes video() wrote.
                assertEquals("made.mp4", new String(in.readAllBytes()));
            }
        }
        click(activity, R.id.ib_back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void previewHomeGoesToMainThroughTheInterstitials() throws Exception {
        File clip = video("MusicLyricaly Video/Created", "made.mp4", 1_000_000, "640", "480");
        // The off pass checks the same result with no interstitial shown: every pass reaches main
        // with CLEAR_TOP set.
        for (String network : new String[]{"off", "admob", "fb"}) {
            AppLauncher.useConfig();
            ads(network, "off", "off");
            Vido_VideoPreviewActivity activity = open(Vido_VideoPreviewActivity.class, "filePath", clip.getPath());
            Intent home = click(activity, R.id.ib_back_home);
            assertOpens(Vido_MainActivity.class, home);
            assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void previewPromoCyclesItsImagesOpensTheLinkAndCloses() throws Exception {
        ads("off", "off", "on");
        File clip = video("MusicLyricaly Video/Created", "made.mp4", 1_000_000, "640", "480");
        // The images expected on each successive second go up to the fourth and back down, showing
        // each end twice: 1, 2, 3, 4, 4, 3, 2, 1, 1, 2.
        int[] order = {R.drawable.q1, R.drawable.q2, R.drawable.q3, R.drawable.q4, R.drawable.q4, R.drawable.q3,
                R.drawable.q2, R.drawable.q1, R.drawable.q1, R.drawable.q2};
        Dialog promo = null;
        for (int round = 0; round < 2; round++) {
            Vido_VideoPreviewActivity activity = open(Vido_VideoPreviewActivity.class, "filePath", clip.getPath());
            Dialog rating = ShadowDialog.getLatestDialog();
            // The promo is due two seconds after onCreate (setting up moves the clock on a little).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
            // After 1900 ms the latest dialog is still the rating one, so no promo has appeared
            // yet.
            assertSame(rating, ShadowDialog.getLatestDialog());
            // The first round follows the full cycle, and the second round checks only the first
            // image before closing.
            for (int i = 0; i < (round == 0 ? order.length : 1); i++) {
                // The first 200 ms step crosses the two-second mark, and each later 1000 ms step
                // moves to the next image.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(promo == null ? 200 : 1000));
                promo = ShadowDialog.getLatestDialog();
                assertTrue(promo.isShowing());
                ImageView view = promo.findViewById(R.id.img);
                assertEquals(order[i], shadowOf(view.getDrawable()).getCreatedFromResId());
            }
            if (round == 0) {
                // Tapping the image opens the promo link and also dismisses the dialog.
                promo.findViewById(R.id.img).performClick();
                Intent link = next(activity);
                assertEquals("http://127.0.0.1/promo", link.getDataString());
            } else {
                View close = promo.findViewById(R.id.close);
                close.performClick();
                // Closing runs exactly one animation on the close button.
                assertEquals(1, shadowOf(close).getAnimations().size());
            }
            assertFalse(promo.isShowing());
            // The cycle stops with the dialog.
            ImageView view = promo.findViewById(R.id.img);
            int shown = shadowOf(view.getDrawable()).getCreatedFromResId();
            // Three more seconds pass and the image stays the same, so the timer stopped with the
            // dialog.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals(shown, shadowOf(view.getDrawable()).getCreatedFromResId());
            // Cleared so that the next round's first step uses the 200 ms wait again.
            promo = null;
        }
        // A screen left within the two seconds gets no promo.
        Vido_VideoPreviewActivity activity = open(Vido_VideoPreviewActivity.class, "filePath", clip.getPath());
        Dialog rating = ShadowDialog.getLatestDialog();
        activity.finish();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertSame(rating, ShadowDialog.getLatestDialog());
    }
}
