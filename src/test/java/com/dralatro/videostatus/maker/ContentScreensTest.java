/*
 * Robolectric tests that drive the app's content screens (main, category, search and settings)
 * against a local ContentServer, which is started before each test and stopped after it, with the
 * Retrofit base URL pointed at that server. The helpers build an activity through its whole
 * start-up, tap a view and read back the Intent it started, and use waitFor to poll until the
 * asynchronous loads have filled the lists. config() rewrites the static statusList in
 * Vido_SplashActivity, so it must run before the screen or tap that should see that ad setting.
 * Assertions go by what the server serves: six templates in four categories, two of them in
 * Festival.
 */
package com.dralatro.videostatus.maker;

import static com.dralatro.videostatus.maker.AppLauncher.waitFor;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralatro.videostatus.maker.cingari_videostatus.ActWatchStatusVideo;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

import app.category.SearchListAdapter;
import app.maker.listeners.AsyncPrefs;
import app.model.AdConfig;
import app.model.CategoryItem;
import app.model.VideoItem;
import app.network.client.Vido_RetrofitInstance;
import server.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {
    /**
     * The six titles in the order the main list shows them by default. The sort test also derives
     * its oldest-first order from this list by reversing it.
     */
    static final List<String> NEWEST = asList("Hearts", "Best Friends", "Cake Day", "Forever", "Colours", "Lights");
    ContentServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 is passed, so the address the server really got has to be read back through
        // baseUrl().
        server = ContentServer.start(0);
        // This is a static field, so it is set before any screen is built, and every later request
        // in the test goes to this server.
        Vido_RetrofitInstance.BASE_URL = server.baseUrl();
        // By default there is no ad entry at all, so screens take the branch for a missing config.
        config(null, "off");
    }

    @After
    public void stopServer() {
        // Each test starts its own server, so each one is stopped here, including the one started
        // by a failing test.
        server.stop();
    }

    /** The config's first entry with these check_ad_inter / check_ad_native values; none for a null inter. */
    static void config(String inter, String nativeAd) {
        // Clearing first means the static list holds at most one entry after each call, and no
        // entry survives from an earlier test.
        Vido_SplashActivity.statusList.clear();
        if (inter != null) {
            AdConfig c = new AdConfig();
            c.checkAdInter = inter;
            c.checkAdNative = nativeAd;
            // A chained assignment, so all five ids get the same value.
            c.admobInterId = c.admobOpenId = c.fbInterId = c.admobNativeId = c.fbNativeId = "id";
            c.privacy = "http://127.0.0.1/privacy";
            Vido_SplashActivity.statusList.add(c);
        }
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() runs the activity through create, start, resume and becoming visible, so its
        // views and first loads are already under way when it returns.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps the view, lets the ads and listeners run, and returns what it started (of this screen). */
    static Intent tap(View view, Class<?> screen) {
        view.performClick();
        // Idling the main looper runs the work the click posted, such as ad callbacks and delayed
        // starts, before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        // This pops the next started Intent. It is null when nothing was started, which callers
        // that pass a null screen may get back.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (screen != null) {
            // The check goes by class name only, and it fails with an exception if the tap started
            // nothing.
            assertEquals(screen.getName(), next.getComponent().getClassName());
        }
        return next;
    }

    static String title(Intent play) {
        // The play screen receives its item as JSON in "video_object". Parsing it back is how the
        // test learns which template a tap opened.
        return new Gson().fromJson(play.getStringExtra("video_object"), VideoItem.class).getTitle();
    }

    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Only the rows the RecyclerView has laid out are children, so a list longer than the
        // visible area would come back cut short.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    static Vido_MainActivity main() throws Exception {
        Vido_MainActivity main = start(Vido_MainActivity.class, null);
        // Four category tiles and a hidden progress bar together mean that both the category load
        // and the video load have finished.
        waitFor(() -> main.categoryRecycler.getChildCount() == 4 && main.progressBar.getVisibility() == View.GONE);
        return main;
    }

    static Vido_CategoryDataActivity category(Vido_MainActivity main) throws Exception {
        // Index 2 is the third tile, which is Festival in the category order the main screen
        // shows.
        Intent intent = tap(main.categoryRecycler.getChildAt(2), Vido_CategoryDataActivity.class);
        assertEquals("Festival", ((CategoryItem) intent.getSerializableExtra("categoryObject")).getName());
        Vido_CategoryDataActivity category = start(Vido_CategoryDataActivity.class, intent);
        // The category screen loads its own templates, so the test waits until its progress bar is
        // gone.
        waitFor(() -> category.progressBar.getVisibility() == View.GONE);
        return category;
    }

    @Test
    public void mainScreenShowsServerDataAndOpensSearchAndSettings() throws Exception {
        Vido_MainActivity main = main();
        assertEquals(asList("Love", "Birthday", "Festival", "Friendship"), texts(main.categoryRecycler, R.id.text_category_title));
        assertEquals(NEWEST, texts(main.videoRecycler, R.id.tv_video_name));
        ImageView thumbnail = main.videoRecycler.getChildAt(0).findViewById(R.id.video_list_thumb);
        waitFor(() -> thumbnail.getDrawable() != null);
        Intent search = tap(main.findViewById(R.id.iv_search), Vido_SearchActivity.class);
        // The search screen is handed the main screen's loaded list, and the two are compared as
        // equal collections.
        assertEquals(main.videoList, search.getSerializableExtra("videoList"));
        tap(main.findViewById(R.id.iv_setting), Vido_SettingActivity.class);
    }

    @Test
    public void serverDownTellsNoInternet() throws Exception {
        // Starting a server and stopping it at once leaves an address with nothing listening, so
        // every request fails to connect.
        ContentServer gone = ContentServer.start(0);
        Vido_RetrofitInstance.BASE_URL = gone.baseUrl();
        gone.stop();
        Vido_MainActivity main = start(Vido_MainActivity.class, null);
        waitFor(() -> main.progressBar.getVisibility() == View.GONE);
        assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
        // The toast is reset here so that the second check cannot pass on the main screen's toast.
        ShadowToast.reset();
        // With no loaded data to tap, the category is built by hand. Gson's fromJson(String)
        // parses leniently, so it accepts the unquoted names and single quotes.
        Intent intent = new Intent().putExtra("categoryObject", new Gson().fromJson("{id:3,name:'Festival'}", CategoryItem.class));
        Vido_CategoryDataActivity category = start(Vido_CategoryDataActivity.class, intent);
        waitFor(() -> category.progressBar.getVisibility() == View.GONE);
        assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sortChoicesReloadInTheServersOrder() throws Exception {
        Vido_MainActivity main = main();
        // The choices are clicked in this order, and entry i of orders is what choice i should
        // show for the first three.
        int[] choices = {R.id.tv_oldest, R.id.tv_popular, R.id.tv_newest, R.id.tv_random};
        List<String> oldest = new ArrayList<>(NEWEST);
        // The reversed list is Lights, Colours, Forever, Cake Day, Best Friends, Hearts.
        Collections.reverse(oldest);
        List<List<String>> orders = asList(oldest,
                asList("Colours", "Forever", "Cake Day", "Best Friends", "Hearts", "Lights"), NEWEST);
        for (int i = 0; i < 4; i++) {
            main.findViewById(R.id.iv_sort).performClick();
            assertTrue(main.sortDialog.isShowing());
            main.sortDialog.findViewById(choices[i]).performClick();
            assertFalse(main.sortDialog.isShowing());
            waitFor(() -> main.progressBar.getVisibility() == View.GONE);
            List<String> shown = texts(main.videoRecycler, R.id.tv_video_name);
            if (i < 3) {
                assertEquals(orders.get(i), shown);
            } else {
                // A random order can't be predicted, so the set of titles is compared instead. The
                // size check catches duplicates, which the TreeSet would drop.
                assertEquals(new TreeSet<>(NEWEST), new TreeSet<>(shown));
                assertEquals(6, shown.size());
            }
        }
        // The field keeps the last choice made, and random was clicked last.
        assertEquals("random", main.sortOrder);
    }

    @Test
    public void categoryScreenShowsOnlyItsTemplatesAndBackFinishes() throws Exception {
        Vido_CategoryDataActivity category = category(main());
        assertEquals("Festival", ((TextView) category.findViewById(R.id.tv_category_title)).getText().toString());
        // Only two of the six templates belong to Festival, and the screen shows just those two,
        // in server order.
        assertEquals(asList("Colours", "Lights"), texts(category.videoRecycler, R.id.tv_video_name));
        category.findViewById(R.id.ib_back).performClick();
        assertTrue(category.isFinishing());
    }

    @Test
    public void eachAdSettingReachesTheSameScreens() throws Exception {
        // admob and fb go through their interstitials' listeners; off and none open at once (the tile by two branches).
        for (String inter : new String[]{"admob", "fb", "off", null}) {
            config(inter, "off");
            Vido_MainActivity main = main();
            // Index 1 is Best Friends, the second entry of NEWEST.
            assertEquals("Best Friends", title(tap(main.videoRecycler.getChildAt(1), Vido_PlayVideoActivity.class)));
            Vido_CategoryDataActivity category = category(main);
            // Lights is the second of Festival's two templates.
            assertEquals("Lights", title(tap(category.videoRecycler.getChildAt(1), Vido_PlayVideoActivity.class)));
            // The tab is tapped on the main screen after the category screen was opened from it.
            // Leaving for the watch-status screen finishes the main screen.
            tap(main.findViewById(R.id.video_status), ActWatchStatusVideo.class);
            assertTrue(main.isFinishing());
            tap(main.findViewById(R.id.mycreation), Vido_MyVideosActivity.class);
            // The ads shown were loaded again for the next tap.
            boolean ads = "admob".equals(inter) || "fb".equals(inter);
            // For admob the two admob objects are checked through a(), and otherwise the two fb
            // ads must report being loaded. With off or no entry at all, the expected result is
            // false.
            assertEquals(ads, main.admobVideoAd != null ? main.admobVideoAd.a() && main.admobInterstitialAd.a()
                    : main.fbVideoAd != null && main.fbVideoAd.isAdLoaded() && main.fbNavigationAd.isAdLoaded());
            assertEquals(ads, category.admobInterstitialAd != null ? category.admobInterstitialAd.a()
                    : category.fbInterstitialAd != null && category.fbInterstitialAd.isAdLoaded());
        }
    }

    @Test
    public void searchFiltersTitlesAndOpensTheTappedOne() throws Exception {
        Vido_MainActivity main = main();
        Vido_SearchActivity search = start(Vido_SearchActivity.class, tap(main.findViewById(R.id.iv_search), Vido_SearchActivity.class));
        // Before any query, the search list shows every template in newest order.
        assertEquals(NEWEST, texts(search.trendingRecycler, R.id.text_video_title));
        // On a device the filtering runs on its own thread: the shown list waits for the result.
        new SearchListAdapter.SearchFilter(search.adapter).performFiltering("cake");
        // Filtering called directly does not change what the adapter holds: it still has all six
        // items.
        assertEquals(NEWEST.size(), search.adapter.getItemCount());
        // The mixed case still matches Best Friends, so the match ignores case.
        search.searchEditText.setText("fRIEND");
        waitFor(() -> search.trendingRecycler.getChildCount() == 1);
        // The trending heading is hidden while a query is shown and comes back when the query is
        // cleared.
        assertEquals(View.GONE, search.trendingText.getVisibility());
        assertEquals("Best Friends", title(tap(search.trendingRecycler.getChildAt(0), Vido_PlayVideoActivity.class)));
        search.searchEditText.setText("");
        waitFor(() -> search.trendingRecycler.getChildCount() == 6);
        assertEquals(View.VISIBLE, search.trendingText.getVisibility());
    }

    static Vido_SettingActivity settings() {
        return start(Vido_SettingActivity.class, null);
    }

    @Test
    public void settingsSwitchStartsFromAndWritesKeyAsync() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // commit() writes synchronously, so the value is in place before the screen reads it.
        prefs.edit().putBoolean("KEY_ASYNC", true).commit();
        AsyncPrefs.instance = null; // an earlier test's holder reads an earlier application's preferences
        Vido_SettingActivity settings = settings();
        assertTrue(settings.instaServiceSwitch.isChecked());
        settings.instaServiceSwitch.performClick();
        // The default passed here is true, so reading false proves that the click wrote the key.
        assertFalse(prefs.getBoolean("KEY_ASYNC", true));
    }

    @Test
    public void rateOpensTheStoreOrElseTheWebPage() {
        // With checkActivities on, starting an Intent that no activity resolves throws. That
        // failure is what makes the rate tap fall back to the next link.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Vido_SettingActivity settings = settings();
        String web = "http://play.google.com/store/apps/details?id=com.dralatro.videostatus.maker";
        // Only the web page is resolvable at first, so the tap opens that.
        handle(web);
        assertEquals(web, tap(settings.rateLayout, null).getDataString());
        // Once the store-scheme link also resolves, the tap prefers it over the web page.
        handle("market://details?id=com.dralatro.videostatus.maker");
        assertEquals("market://details?id=com.dralatro.videostatus.maker", tap(settings.rateLayout, null).getDataString());
    }

    /** An app on the device takes this link. */
    static void handle(String uri) {
        // A fake resolver entry from another package, registered for exactly this VIEW Intent and
        // Uri.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "other.app";
        info.activityInfo.name = "other.app.Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), info);
    }

    @Test
    public void shareSendsTheRecommendation() {
        // The share tap starts a chooser, and the SEND Intent it wraps is read from EXTRA_INTENT.
        Intent send = tap(settings().shareLayout, null).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=com.dralatro.videostatus.maker",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void linkOpensThePrivacyPageOrTellsNoInternet() {
        // The privacy address comes from the config entry and is opened as the data of the started
        // Intent.
        config("off", "off");
        Vido_SettingActivity settings = settings();
        assertEquals("http://127.0.0.1/privacy", tap(settings.linkLayout, null).getDataString());
        // With the entry removed after the screen has started, the tap itself reads the config
        // again, finds nothing and only shows the no-internet toast.
        config(null, null);
        settings.linkLayout.performClick();
        assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsNativeAdFollowsCheckAdNative() {
        for (String nativeAd : new String[]{"admob", "fb", "off"}) {
            config("off", nativeAd);
            Vido_SettingActivity settings = settings();
            // The native ad views change state only after the posted work has run.
            shadowOf(Looper.getMainLooper()).idle();
            // Each network's own container is visible only when that network is configured, and
            // neither is visible for off.
            assertEquals(nativeAd.equals("admob"), settings.findViewById(R.id.admobsmallnative).getVisibility() == View.VISIBLE);
            assertEquals(nativeAd.equals("fb"), settings.findViewById(R.id.nativesm).getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void settingsBackAndBackArrowFinish() {
        Vido_SettingActivity settings = settings();
        // Both the back arrow and the system back button finish the screen, each tried on a fresh
        // instance.
        settings.backButton.performClick();
        assertTrue(settings.isFinishing());
        settings = settings();
        settings.onBackPressed();
        assertTrue(settings.isFinishing());
    }
}
