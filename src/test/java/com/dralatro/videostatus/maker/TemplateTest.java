/*
 * Robolectric tests of the template flow. A local ContentServer supplies the video list and files.
 * The play screen downloads the chosen template and then opens the making screen. The making
 * screen fills image slots, runs a slideshow and renders through FFmpeg into the preview screen.
 * setUp fetches the first video through the app's own Retrofit interface and works out where its
 * template file belongs. Each test then calls ads() to set the ad switches before building screens
 * with play() or making(); pictures and frame checks run the ffmpeg and ffprobe command-line
 * programs.
 */
package com.dralatro.videostatus.maker;
import static com.dralatro.videostatus.maker.AppLauncher.waitFor;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

import app.model.AdConfig;
import app.model.VideoItem;
import app.network.client.Vido_RetrofitInstance;
import com.dralatro.videostatus.maker.webservice.APIInterface;
import server.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class TemplateTest {
    /**
     * Started on a port the OS picks in setUp and stopped in tearDown.
     */
    ContentServer server;
    /**
     * First entry of page 1 of the "newest" list.
     */
    VideoItem video;
    /**
     * The video as Gson JSON, the form the screens take in their video_object extra;
     * assertMakingScreen compares against it exactly.
     */
    String json;
    /**
     * Where the play screen keeps this video's template; while downloading, the tests expect a
     * sibling file with ".temp" appended.
     */
    File template;

    @Before
    public void setUp() throws Exception {
        server = ContentServer.start(0);
        // Sends the app's requests, including the one on the next line, to the local server.
        Vido_RetrofitInstance.BASE_URL = server.baseUrl();
        // Template 1 ("Hearts", 360x640, two image slots), as the main screen gets it.
        video = Vido_RetrofitInstance.getRetrofit().create(APIInterface.class).getVideos("newest", 1).execute().body().get(0);
        json = new Gson().toJson(video);
        // Only resolves the path; nothing is written here, so each test starts with no template
        // unless it copies one in.
        template = Vido_PlayVideoActivity.getTemplateFile(RuntimeEnvironment.getApplication(), video);
        // statusList is static and outlives each test, so it is emptied here and each test sees
        // only the AdConfig entries it adds.
        Vido_SplashActivity.statusList.clear();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Interstitials off and admob native on: a tap must start the download, keep the button
     * disabled until it ends, then open the making screen and finish the play screen.
     */
    @Test
    public void downloadShowsProgressThenOpensMakingScreen() throws Exception {
        ads("off", "admob");
        Vido_PlayVideoActivity play = play(json);
        // The play screen streams the remote video itself, not the template file.
        assertEquals(Uri.parse(video.getVideoUrl()), play.player.source.uri);
        TemplateView nativeAd = play.nativeAdHolder.findViewById(R.id.admobsmallnative);
        assertEquals(View.VISIBLE, nativeAd.getVisibility());
        assertNotNull(nativeAd.nativeAd);
        play.actionButton.performClick();
        assertTrue(play.isDownloading);
        assertFalse(play.actionButton.isEnabled());
        assertEquals(View.VISIBLE, play.downloadLayout.getVisibility());
        waitFor(() -> !play.isDownloading);
        assertEquals(100, play.downloadProgress.getProgress());
        assertEquals("Downloading... 100%", play.statusText.getText().toString());
        assertTrue(play.actionButton.isEnabled());
        // The saved template must equal the file the content server serves, byte for byte.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/files/t1.mp4")), Files.readAllBytes(template.toPath()));
        assertMakingScreen(shadowOf(play).getNextStartedActivity());
        assertTrue(play.isFinishing());
    }

    /**
     * The template is put in place first, so the tap skips the download and goes through the
     * interstitial instead, once with admob and once with fb.
     */
    @Test
    public void closedInterstitialOpensMakingScreenWhenTemplateIsThere() throws Exception {
        template.getParentFile().mkdirs();
        Files.copy(Paths.get("stubs/server/files/t1.mp4"), template.toPath(), StandardCopyOption.REPLACE_EXISTING);
        for (String network : new String[]{"admob", "fb"}) {
            // Emptied on each pass so only this network's AdConfig is present.
            Vido_SplashActivity.statusList.clear();
            ads(network, "fb");
            Vido_PlayVideoActivity play = play(json);
            assertEquals(View.VISIBLE, play.findViewById(R.id.nativesm).getVisibility());
            play.actionButton.performClick();
            // The making screen must not open on the tap itself, only after the main looper has
            // run its queued work.
            assertNull(shadowOf(play).getNextStartedActivity());
            shadowOf(getMainLooper()).idle();
            assertMakingScreen(shadowOf(play).getNextStartedActivity());
            assertTrue(play.isFinishing());
            // After the interstitial closes, the next one must be loaded again; the message names
            // the network that failed.
            assertTrue(network + " reloaded", network.equals("admob") ? play.adView.a() : play.interstitialAd.isAdLoaded());
        }
    }

    @Test
    public void cancelStopsDownloadDeletesTempFileAndRetryCompletes() throws Exception {
        // Each download gets part of the file, then waits for the release before the rest.
        CountDownLatch release = new CountDownLatch(1);
        // A second server on a free loopback port, serving one file slowly so a download can be
        // cancelled midway.
        HttpServer slow = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A pool of threads is needed because each handler blocks on the latch; with the default
        // executor the blocked first connection would hold up the retried one.
        slow.setExecutor(Executors.newCachedThreadPool());
        slow.createContext("/", ex -> {
            // Declares 1 << 20 = 1,048,576 bytes but first sends only 1 << 16 = 65,536, so
            // progress is above 0 and short of 100 until the latch opens.
            ex.sendResponseHeaders(200, 1 << 20);
            ex.getResponseBody().write(new byte[1 << 16]);
            ex.getResponseBody().flush();
            try {
                release.await();
                // The other 1,048,576 − 65,536 = 983,040 bytes.
                ex.getResponseBody().write(new byte[(1 << 20) - (1 << 16)]);
            } catch (InterruptedException | IOException ignored) {
            }
            // Ends the exchange whether or not the rest was written.
            ex.close();
        });
        slow.start();
        ads("off", "off");
        // Swaps the video URL inside the JSON so the download comes from the slow server.
        Vido_PlayVideoActivity play = play(json.replace(video.getVideoUrl(), "http://127.0.0.1:" + slow.getAddress().getPort() + "/t1.mp4"));
        File temp = new File(template + ".temp");
        play.actionButton.performClick();
        // Waits until some bytes have arrived, so the cancel lands mid-download.
        waitFor(() -> play.downloadProgress.getProgress() > 0 && temp.exists());
        play.findViewById(R.id.iv_cancel).performClick();
        // The cancel resets progress, text, layout and button before the click returns.
        assertFalse(play.isDownloading);
        assertEquals(0, play.downloadProgress.getProgress());
        assertEquals("Downloading... ", play.statusText.getText().toString());
        assertEquals(View.GONE, play.downloadLayout.getVisibility());
        assertTrue(play.actionButton.isEnabled());
        // The temp file goes away later, so this waits for it instead of checking at once.
        waitFor(() -> !temp.exists());
        assertNull(shadowOf(play).getNextStartedActivity());
        // Retried while the cancelled connection is still open; then both connections go on.
        play.actionButton.performClick();
        waitFor(() -> play.downloadProgress.getProgress() > 0 && temp.exists());
        release.countDown();
        waitFor(() -> !play.isDownloading);
        // Stops without waiting for open exchanges.
        slow.stop(0);
        // The finished template must hold all 1,048,576 declared bytes.
        assertEquals(1 << 20, template.length());
        assertEquals(Vido_VideoMakingActivity.class.getName(), shadowOf(play).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * missing.mp4 is a file the content server does not serve, so the download fails.
     */
    @Test
    public void failedDownloadLeavesButtonUsable() throws Exception {
        ads("off", "off");
        Vido_PlayVideoActivity play = play(json.replace(video.getVideoUrl(), server.baseUrl() + "files/missing.mp4"));
        play.actionButton.performClick();
        waitFor(() -> !play.isDownloading);
        assertTrue(play.actionButton.isEnabled());
        assertEquals(View.GONE, play.downloadLayout.getVisibility());
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
        // A failed download must leave neither the template nor its temp file.
        assertFalse(template.exists() || new File(template + ".temp").exists());
        assertNull(shadowOf(play).getNextStartedActivity());
    }

    /**
     * Opens the making screen directly; no template has been downloaded here.
     */
    @Test
    public void makingScreenFillsTappedSlotRunsSlideshowAndPlaysTemplate() throws Exception {
        ads("off", "off");
        Vido_VideoMakingActivity making = making();
        RecyclerView slots = making.findViewById(R.id.rv_images);
        assertEquals(2, slots.getChildCount());
        assertEquals(0, making.slider.getCurrentItem());
        // Two seconds of main-looper time move the slideshow from item 0 to item 1.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, making.slider.getCurrentItem());
        assertEquals(Uri.fromFile(template), making.player.source.uri);
        assertEquals(View.INVISIBLE, making.progressBar.getVisibility());
        File red = picture("red");
        // Fills only slot 1, so slot 0 must stay empty.
        pick(making, 1, red);
        assertNull(making.images.get(0).selectedImage);
        // The slot holds a file path; its contents are compared with the picture, not the path
        // itself.
        assertArrayEquals(Files.readAllBytes(red.toPath()), Files.readAllBytes(Paths.get(making.images.get(1).selectedImage)));
        // The plus icon shows on empty slots only.
        assertEquals(View.VISIBLE, slots.getChildAt(0).findViewById(R.id.iv_plus).getVisibility());
        assertEquals(View.GONE, slots.getChildAt(1).findViewById(R.id.iv_plus).getVisibility());
        // Waits until both FFmpeg and FFprobe log onSuccess under their version tags.
        waitFor(() -> ShadowLog.getLogsForTag("versionFFmpeg").stream().anyMatch(l -> l.msg.equals("onSuccess"))
                && ShadowLog.getLogsForTag("versionFFprobe").stream().anyMatch(l -> l.msg.equals("onSuccess")));
    }

    /**
     * Full flow: download, fill both slots (red then blue), render, then open the preview on the
     * output.
     */
    @Test
    public void renderPutsPicturesIntoVideoAndOpensPreview() throws Exception {
        ads("off", "off");
        Vido_PlayVideoActivity play = play(json);
        play.actionButton.performClick();
        waitFor(() -> shadowOf(play).peekNextStartedActivity() != null);
        // Builds the making screen from the intent the play screen really started;
        // getNextStartedActivity also takes that intent off the queue.
        Vido_VideoMakingActivity making = Robolectric.buildActivity(Vido_VideoMakingActivity.class, shadowOf(play).getNextStartedActivity()).setup().get();
        pick(making, 0, picture("red"));
        pick(making, 1, picture("blue"));
        making.findViewById(R.id.btn_render).performClick();
        assertEquals(View.VISIBLE, making.progressView.getVisibility());
        waitFor(() -> shadowOf(making).peekNextStartedActivity() != null);
        assertEquals(View.GONE, making.progressView.getVisibility());
        Intent intent = shadowOf(making).getNextStartedActivity();
        assertEquals(Vido_VideoPreviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(video.getId(), new Gson().fromJson(intent.getStringExtra("video_object"), VideoItem.class).getId());
        File out = new File(intent.getStringExtra("filePath"));
        // The output lies under external storage in "MusicLyricaly Video/Created", named by the
        // fileName extra.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "MusicLyricaly Video/Created/" + intent.getStringExtra("fileName")), out);
        // ffprobe prints width and height as CSV with no section name, so a 360x640 video gives
        // "360,640", the template's size.
        assertEquals("360,640", new String(run("ffprobe", "-v", "error", "-show_entries", "stream=width,height", "-of", "csv=p=0", out.getPath())).trim());
        // Frames at seconds 1 and 3 are each averaged to three bytes, R, G, B.
        byte[] first = frame(out, "1"), second = frame(out, "3");
        // Red first: R above 200, G and B below 60; blue next: B above 200, R and G below 60.
        assertTrue((first[0] & 255) > 200 && (first[1] & 255) < 60 && (first[2] & 255) < 60);
        assertTrue((second[0] & 255) < 60 && (second[1] & 255) < 60 && (second[2] & 255) > 200);
        Vido_VideoPreviewActivity preview = Robolectric.buildActivity(Vido_VideoPreviewActivity.class, intent).setup().get();
        assertEquals(out.getPath(), preview.player.source.uri.getPath());
    }

    /**
     * A render that fails must leave the screen open. While it runs, tapping a slot must first ask
     * in a dialog.
     */
    @Test
    public void failedRenderLeavesScreenAndBusyTapAsksFirst() throws Exception {
        ads("off", "off");
        Vido_VideoMakingActivity making = making();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After two seconds the slideshow is on item 1.
        assertEquals(1, making.currentIndex);
        // No template file was downloaded: FFmpeg fails.
        making.findViewById(R.id.btn_render).performClick();
        assertEquals(View.VISIBLE, making.progressView.getVisibility());
        View slot = ((RecyclerView) making.findViewById(R.id.rv_images)).getChildAt(1);
        // Each pass reopens the dialog by tapping slot 1 and closes it with a different button.
        // Until closed, the options panel stays up and nothing is started. The yes button is last.
        for (int button : new int[]{R.id.iv_close, R.id.btn_no, R.id.btn_yes}) {
            slot.performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(View.VISIBLE, making.optionsPanel.getVisibility());
            assertNull(shadowOf(making).getNextStartedActivity());
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
        }
        // After yes, the slideshow is back at item 0.
        assertEquals(0, making.currentIndex);
        assertEquals(0, making.slider.getCurrentItem());
        assertFalse(making.taskHandler.c(making.pendingTask));
        assertEquals(View.GONE, making.optionsPanel.getVisibility());
        File red = picture("red");
        // Only the result is given: the yes tap is expected to have opened the picker already.
        pickResult(making, red);
        assertArrayEquals(Files.readAllBytes(red.toPath()), Files.readAllBytes(Paths.get(making.images.get(1).selectedImage)));
        // The failure arrives later, so this waits for the progress view to hide.
        waitFor(() -> making.progressView.getVisibility() == View.GONE);
        assertEquals("Failed to create video", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(making).getNextStartedActivity());
        String[] created = new File(Environment.getExternalStorageDirectory(), "MusicLyricaly Video/Created").list();
        // list() gives null when the folder does not exist, counted here as zero files.
        assertEquals(0, created == null ? 0 : created.length);
    }

    /**
     * Appends one AdConfig: inter selects the interstitial network and nativeAd the native one
     * ("off", "admob" or "fb" in these tests). The remaining switch is off, and every ad unit id
     * is "test-id".
     */
    static void ads(String inter, String nativeAd) {
        AdConfig config = new AdConfig();
        config.checkAdInter = inter;
        config.checkAdNative = nativeAd;
        config.checkAdQureka = "off";
        config.admobInterId = config.admobNativeId = config.admobOpenId = config.fbInterId = config.fbNativeId = "test-id";
        Vido_SplashActivity.statusList.add(config);
    }

    static Vido_PlayVideoActivity play(String videoJson) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Vido_PlayVideoActivity.class).putExtra("video_object", videoJson);
        // setup() takes the screen through create, start and resume.
        Vido_PlayVideoActivity play = Robolectric.buildActivity(Vido_PlayVideoActivity.class, intent).setup().get();
        // Runs work posted to the main looper before the caller asserts.
        shadowOf(getMainLooper()).idle();
        return play;
    }

    /** The making screen opened as the play screen opens it. */
    Vido_VideoMakingActivity making() {
        // fromBackground is false, as assertMakingScreen requires of the play screen's own intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Vido_VideoMakingActivity.class)
                .putExtra("fromBackground", false).putExtra("video_object", json);
        Vido_VideoMakingActivity making = Robolectric.buildActivity(Vido_VideoMakingActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return making;
    }

    void assertMakingScreen(Intent intent) {
        assertEquals(Vido_VideoMakingActivity.class.getName(), intent.getComponent().getClassName());
        // The default is true, so this passes only if the extra is present and false.
        assertFalse(intent.getBooleanExtra("fromBackground", true));
        assertEquals(json, intent.getStringExtra("video_object"));
    }

    /** Taps the slot and answers the picker with the picture. */
    static void pick(Vido_VideoMakingActivity making, int slot, File picture) {
        ((RecyclerView) making.findViewById(R.id.rv_images)).getChildAt(slot).performClick();
        // The tap is expected to start the picker, which pickResult then answers.
        pickResult(making, picture);
    }

    static void pickResult(Vido_VideoMakingActivity making, File picture) {
        // Takes the started intent off the queue; it is reused below as the request being
        // answered.
        Intent picker = shadowOf(making).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // The request code the screen is expected to use for picking.
        assertEquals(9162, shadowOf(making).getNextStartedActivityForResult().requestCode);
        // Answers with RESULT_OK and a file URI of the picture.
        shadowOf(making).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Lets work the result posts to the main looper run before the caller checks the slot.
        shadowOf(getMainLooper()).idle();
    }

    static File picture(String colour) throws Exception {
        File png = File.createTempFile(colour, ".png");
        // One 64x64 frame of a single colour from the lavfi colour source, written as a PNG.
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "color=c=" + colour + ":s=64x64", "-frames:v", "1", png.getPath());
        return png;
    }

    /** The video's frame at that second, averaged to one RGB pixel. */
    static byte[] frame(File video, String second) throws Exception {
        // -ss before -i seeks to that second, scale=1:1 averages the frame to one pixel, and
        // rawvideo rgb24 to "-" writes three bytes to stdout.
        return run("ffmpeg", "-v", "error", "-ss", second, "-i", video.getPath(), "-frames:v", "1", "-vf", "scale=1:1",
                "-f", "rawvideo", "-pix_fmt", "rgb24", "-");
    }

    static byte[] run(String... command) throws Exception {
        // stderr goes to the test output, so tool errors show there.
        Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // stdout is read in full before waitFor, so a full pipe cannot stall the process.
        byte[] out = process.getInputStream().readAllBytes();
        // A nonzero exit code fails the test.
        assertEquals(0, process.waitFor());
        return out;
    }
}
