/*
 * Plays a finished video full screen and lets the user share it, go back home, or rate the app,
 * while ads are chosen by the first entry of Vido_SplashActivity.statusList. onCreate reads that
 * config, starts native and interstitial ad loads, may schedule a promo dialog whose image changes
 * once a second, and reads the video's JSON and file path from the launching intent. onStart
 * builds a new player for filePath each time and onStop calls player.e(), so player can only be
 * used between those two callbacks. handleClick routes button taps, and the back key opens a
 * rating dialog instead of leaving the screen.
 */
package com.dralatro.videostatus.maker;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.facebook.ads.InterstitialAd;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;
import com.hsalf.smilerating.SmileRating;

import d.b.c.h_2;

import app.ads.facebook.NativeAdLoader;
import app.maker.listeners.AnimatedDismissListener;
import app.maker.listeners.VideoPreviewAdCloseListener;
import app.maker.listeners.VideoPreviewInterstitialListener;
import app.maker.listeners.VideoPreviewNativeAdListener;
import app.maker.listeners.VideoPreviewPlayerListener;
import app.maker.listeners.ImageCycleClickListener;
import app.model.AdConfig;
import app.model.VideoItem;

import e.f.a.a.g_2;
import e.g.b.b.m1.p;
import e.g.b.b.m1.r;
import e.g.b.b.n1.c0;
import e.g.b.b.n1.f_2;
import e.g.b.b.s;
import e.g.b.b.w0;
import e.g.b.b.z;
import e.g.b.c.a.d_2;
import e.g.b.c.a.m;
import e.g.b.c.e.a.dl2;
import e.g.b.c.e.a.gk2;
import e.g.b.c.e.a.i5;
import e.g.b.c.e.a.ln2;
import e.g.b.c.e.a.on2;
import e.g.b.c.e.a.rk2;
import e.g.b.c.e.a.rl2;
import e.g.b.c.e.a.ta;
import e.g.b.c.e.a.yk2;

import java.io.File;
import java.util.ArrayList;

/**
 * Activity whose player, ad objects and promo image cycle all live in the public fields below,
 * which are shared by the lifecycle callbacks, handleClick and the helper listeners that receive
 * this activity.
 */
public class Vido_VideoPreviewActivity extends h_2 {

    /**
     * The promo dialog's image. It is set only when the delayed promo runnable fires, and both
     * cycle methods dereference it.
     */
    public ImageView previewImageView;
    /**
     * Upper bound for imageIndex in the forward cycle. It is set to 3 when the promo opens, so
     * indices 0 to 3 of imageResIds are the ones displayed.
     */
    public int maxIndex;
    /**
     * Position of the next image to show. It starts at 0 and is moved up and down by the two cycle
     * methods.
     */
    public int imageIndex;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Promo drawables, filled in when the promo dialog is built.
     */
    public int[] imageResIds;

    /**
     * Video metadata parsed from the "video_object" extra. Gson returns null for a null string, so
     * it stays null when the extra is absent.
     */
    public VideoItem videoObject;
    public PlayerView playerView;
    public ProgressBar progressBar;

    /**
     * Path of the video to play and share. It is overwritten from the "filePath" extra when the
     * intent has extras.
     */
    public String filePath = "";
    /**
     * Created anew in each onStart. onResume, onPause, onStop and onNewIntent all dereference it,
     * so they rely on onStart having run first.
     */
    public w0 player;
    /**
     * Interstitial object used only when checkAdInter is "admob"; it stays null otherwise.
     */
    public m adView;
    /**
     * Interstitial used only when checkAdInter is "fb"; it stays null otherwise.
     */
    public InterstitialAd interstitialAd;
    public LinearLayout nativeAdContainer;


    /**
     * Opens the store page for this package and finishes the given activity. Any exception,
     * including ActivityNotFoundException when nothing can open the link, is printed; in that case
     * finish() is skipped and the caller stays open.
     */
    public static void rateApp(Activity activity) {
        try {
            Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dralatro.videostatus.maker"));
            // 153 is only a request code; the activity is finished right after, so no result comes
            // back here.
            activity.startActivityForResult(rateIntent, 153);
            activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void handleClick(View view) {
        // Built before the switch, so every button, back included, needs filePath to resolve.
        // FileProvider.getUriForFile throws IllegalArgumentException when the file is outside the
        // paths configured for this provider authority.
        Uri contentUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", new File(filePath).getAbsoluteFile());

        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;

            // Home button: if an interstitial is ready it is shown instead of navigating;
            // otherwise the main screen is started and this one finished.
            case R.id.ib_back_home:
                ArrayList<AdConfig> statusList = Vido_SplashActivity.statusList;
                // With no config entries the code falls through to plain navigation, as it does
                // for "off" and for any unknown value.
                if (statusList != null && statusList.size() > 0) {
                    if (statusList.get(0).checkAdInter.equals("admob")) {
                        // When adView exists and a() is true, f() is called and navigation is
                        // skipped on this path.
                        if (adView != null && adView.a()) {
                            adView.f();
                        } else {
                            Intent intent = new Intent(this, Vido_MainActivity.class);
                            // CLEAR_TOP removes any activities above an existing main screen in
                            // the task, so home does not stack a second copy on the back stack.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();
                        }
                    } else if (statusList.get(0).checkAdInter.equals("fb")) {
                        // The interstitial is shown only once it has finished loading; a failed or
                        // pending load navigates straight home.
                        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                            interstitialAd.show();
                        } else {
                            Intent intent = new Intent(this, Vido_MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();
                        }
                    } else if (statusList.get(0).checkAdInter.equals("off")) {
                        Intent intent = new Intent(this, Vido_MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(this, Vido_MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intent = new Intent(this, Vido_MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();

                }
                break;
            // Each targeted share sends the video's content URI to one app package. The installed
            // check runs first, and the catch covers the case where the package exists but cannot
            // handle the send.
            case R.id.iv_insta:
                Intent shareInsta = new Intent(Intent.ACTION_SEND);
                shareInsta.setType("video/*");
                shareInsta.putExtra(Intent.EXTRA_STREAM, contentUri);
                // This target gets the promo text as EXTRA_TITLE, whereas the second targeted
                // share and the generic share use EXTRA_TEXT.
                shareInsta.putExtra(Intent.EXTRA_TITLE, "I’ve use this Application. Download on Google Play..\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                shareInsta.setPackage("com.instagram.android");
                // Grants the receiving app read access to the content URI; without it, the
                // receiver could not open the file.
                shareInsta.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (isPackageInstalled("com.instagram.android")) {
                    try {
                        startActivity(Intent.createChooser(shareInsta, "Share images..."));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(this, "Please Install Instagram", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, "Please Install Instagram", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.iv_wa:
                Intent shareWA = new Intent(Intent.ACTION_SEND);
                shareWA.setType("video/*");
                shareWA.putExtra(Intent.EXTRA_STREAM, contentUri);
                shareWA.putExtra(Intent.EXTRA_TEXT, "I’ve use this Application. Download on Google Play..\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                shareWA.setPackage("com.whatsapp");
                shareWA.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (isPackageInstalled("com.whatsapp")) {
                    try {
                        startActivity(Intent.createChooser(shareWA, "Share images..."));
                    } catch (ActivityNotFoundException e2) {
                        Toast.makeText(this, "Please Install WhatsApp", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, "Please Install WhatsApp", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.iv_fb:
                Intent shareFb = new Intent(Intent.ACTION_SEND);
                shareFb.setType("video/*");
                shareFb.putExtra(Intent.EXTRA_STREAM, contentUri);
                shareFb.putExtra(Intent.EXTRA_TITLE, "I’ve use this Application. Download on Google Play..\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                shareFb.setPackage("com.facebook.katana");
                shareFb.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (isPackageInstalled("com.facebook.katana")) {
                    try {
                        startActivity(Intent.createChooser(shareFb, "Share images..."));
                    } catch (ActivityNotFoundException e3) {
                        Toast.makeText(this, "Please Install Facebook", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, "Please Install Facebook", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.iv_share:
                try {


                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("video/*");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "I’ve use this Application. Download on Google Play..\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(shareIntent, "Share Your Image!"));
                } catch (Exception e1) {
                }
                break;
        }
    }


    /**
     * Replaces the default back behaviour: super is not called, so pressing back never finishes
     * the screen by itself, it only shows this dialog.
     */
    @Override
    public void onBackPressed() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.background1);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_smart_rate);
        final TextView tvLater = dialog.findViewById(R.id.tv_later);
        final SmileRating ratingBar = dialog.findViewById(R.id.ratingbar);
        TextView tvSubmit = dialog.findViewById(R.id.tv_submit);


        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A rating of 0, meaning none chosen, counts with 3 or more. Both branches dismiss
                // the dialog and call rateApp, which finishes this screen; they differ only in
                // order.
                if (ratingBar.getRating() >= 3 || ratingBar.getRating() == 0) {
                    dialog.dismiss();
                    rateApp(Vido_VideoPreviewActivity.this);
                } else {
                    rateApp(Vido_VideoPreviewActivity.this);
                    dialog.dismiss();
                }
            }
        });

        tvLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Not cancelable, so back presses and outside touches leave it open; only Submit or Later
        // close it.
        dialog.setCancelable(false);
        dialog.show();
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_preview);



        // Called directly, so the rating dialog appears as soon as the preview opens, before any
        // ad or player setup.
        onBackPressed();

        // Every ad decision reads index 0 of the config list; with a null or empty list no ad or
        // promo work is done.
        if (Vido_SplashActivity.statusList != null && Vido_SplashActivity.statusList.size() > 0) {
            if (Vido_SplashActivity.statusList.get(0).checkAdNative.equals("admob")) {

                // Native ad setup. If building the loader fails, adLoader is null and the load
                // call below throws; the outer catch swallows it and the screen continues with no
                // native ad.
                try {
                    String adUnitId = Vido_SplashActivity.statusList.get(0).admobNativeId;
                    e.g.b.c.a.y.a.n(this, "context cannot be null");
                    rk2 clientFactory = dl2.j.b;
                    ta adapterCreator = new ta();
                    rl2 loaderBuilder = (rl2) new yk2(clientFactory, this, adUnitId, adapterCreator).b(this, false);
                    try {
                        loaderBuilder.S2(new i5(new VideoPreviewNativeAdListener(this)));
                    } catch (RemoteException ex) {
                        e.g.b.c.a.y.a.a3("Failed to add google native ad listener", ex);
                    }
                    d_2 adLoader;
                    try {
                        adLoader = new d_2(this, loaderBuilder.S5());
                    } catch (RemoteException ex) {
                        e.g.b.c.a.y.a.U2("Failed to build AdLoader.", ex);
                        adLoader = null;
                    }
                    on2 requestBuilder = new on2();
                    requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");//test
                    ln2 adRequest = new ln2(requestBuilder);
                    try {
                        adLoader.b.O2(gk2.a(adLoader.a_4, adRequest));
                    } catch (RemoteException ex) {
                        e.g.b.c.a.y.a.U2("Failed to load ad.", ex);
                    }
                } catch (Exception ignored) {
                }

            } else if (Vido_SplashActivity.statusList.get(0).checkAdNative.equals("fb")) {
                // The container is looked up only on this path, so nativeAdContainer stays null
                // for the other native settings.
                nativeAdContainer = findViewById(R.id.nativesm);
                NativeAdLoader.loadNativeAd(this, nativeAdContainer);
            }

            if (Vido_SplashActivity.statusList.get(0).checkAdInter.equals("admob")) {
                try {
                    // The interstitial is created with the application context, given its unit id
                    // and close listener, and its first request is sent by loadAdRequest.
                    adView = new m(getApplicationContext());
                    adView.d(Vido_SplashActivity.statusList.get(0).admobInterId);
                    adView.c(new VideoPreviewAdCloseListener(this));
                    loadAdRequest();
                } catch (Exception ignored) {
                }
            } else if (Vido_SplashActivity.statusList.get(0).checkAdInter.equals("fb")) {
                try {
                    // Creation and load errors are swallowed, leaving interstitialAd possibly
                    // null; handleClick checks for null before use.
                    interstitialAd = new InterstitialAd(this, Vido_SplashActivity.statusList.get(0).fbInterId);

                    interstitialAd.setAdListener(new VideoPreviewInterstitialListener(this));

                    interstitialAd.loadAd();


                } catch (Exception ignored) {
                }
            }

            if (Vido_SplashActivity.statusList.get(0).checkAdQureka.equals("on")) {
                // A no-argument Handler binds to the calling thread's looper, here the main
                // thread, so the delayed runnable can touch views.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A screen left within the two seconds gets no promo.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        final Dialog dialog = new Dialog(Vido_VideoPreviewActivity.this);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        dialog.getWindow().getAttributes().windowAnimations = R.style.Qureka;
                        dialog.setContentView(R.layout.qurekalayout);

                        final ImageView imageView = dialog.findViewById(R.id.img);

                        // Stored in the field so the cycle methods, which run later from their own
                        // runnables, can reach the dialog's image.
                        previewImageView = imageView;



                        imageResIds = new int[]{
                                R.drawable.q1,
                                R.drawable.q2,
                                R.drawable.q3,
                                R.drawable.q4,
                                R.drawable.q5
                        };

                        // With maxIndex 3 and DEFAULT_INDEX 0, the images shown are indices
                        // 0,1,2,3,3,2,1,0,0,1 and so on; each end is shown twice because the
                        // turnaround call redraws the same index.
                        maxIndex = 2 + 1;


                        // Draws index 0 at once and starts the one-second cycle before the dialog
                        // is shown.
                        cycleImagesForward();


                        dialog.findViewById(R.id.close).setOnClickListener(new AnimatedDismissListener(Vido_VideoPreviewActivity.this, dialog));

                        dialog.findViewById(R.id.img).setOnClickListener(new ImageCycleClickListener(Vido_VideoPreviewActivity.this, dialog));

                        dialog.show();
                    }
                }, 2000);
            }
        }
        // These views are looked up after the ad code, but onStart, which needs playerView, runs
        // only after onCreate returns.
        playerView = findViewById(R.id.exo_player_video_detail);

        progressBar = findViewById(R.id.progressBar_exoplayer);
        // The same extras are read again in onStart if videoObject is still null.
        if (getIntent().getExtras() != null) {
            videoObject = new Gson().fromJson(getIntent().getStringExtra("video_object"), VideoItem.class);
            filePath = getIntent().getStringExtra("filePath");
        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Calls player.e(), the same call onStop makes.
        player.e();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Calls player.w0(false) and then j0(); onResume makes the mirrored calls with true.
        player.w0(false);
        player.j0();
    }

    @Override
    public void onResume() {
        super.onResume();
        player.w0(true);
        player.j0();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-reads the extras when onCreate found none or the JSON produced null; Gson returns
        // null for a null extra, so this repeats on every start in that case.
        if (videoObject == null) {
            videoObject = new Gson().fromJson(getIntent().getStringExtra("video_object"), VideoItem.class);
            filePath = getIntent().getStringExtra("filePath");
        }
        // A new player is built on every start, so one built earlier is replaced rather than
        // reused; onStop calls e() on each one.
        this.player = g_2.g(this, new z(this), new e.g.b.b.k1.c_2(new e.g.b.b.k1.a.d_2(new p(null, new SparseArray<Long>(), 2000, f_2.a, false))));
        this.playerView.setPlayer(this.player);
        // The media source is made from filePath parsed as a Uri, with a data source factory for
        // this context and the given user-agent name.
        this.player.d(new e.g.b.b.i1.p(Uri.parse(this.filePath), new r(this, c0.o(this, "MyVideoMakerApplication")), new e.g.b.b.f1.f_2(), null, null));
        this.player.w0(true);
        this.player.C0(2);
        this.playerView.d();
        this.player.m();
        // The player listener is added after the source and settings are applied, through the
        // player's internal listener list.
        this.player.c.h.addIfAbsent(new s.a(new VideoPreviewPlayerListener(this)));
    }

    @Override
    public void onStop() {
        super.onStop();
        this.player.e();
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is not visible to this app,
     * which is reported here as not installed.
     */
    public final boolean isPackageInstalled(String packageName) {
        try {
            getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void cycleImagesForward() {
        // Draws the current index first and only then advances, so imageIndex always points one
        // past the image on screen.
        previewImageView.setImageResource(imageResIds[imageIndex]);
        imageIndex++;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The cycle ends with the promo dialog or the screen.
                if (isFinishing() || !previewImageView.isAttachedToWindow()) {
                    return;
                }
                // With maxIndex 3, after index 3 is drawn imageIndex is 4; this test turns the
                // cycle around, stepping back to 3 so backward starts by redrawing 3.
                if (imageIndex > maxIndex) {
                    // if at end then count down
                    imageIndex--;
                    cycleImagesBackward();
                    return;
                }
                cycleImagesForward();
            }
        }, 1000);
    }

    /**
     * Mirror of cycleImagesForward, with DEFAULT_INDEX as the lower bound. Each call posts the
     * next one a second later, and at each end the two methods hand over to each other, until the
     * promo dialog is closed or the screen finishes.
     */
    public void cycleImagesBackward() {
        // Draws and then steps down; after index 0 is drawn imageIndex is -1, which the check
        // below resets to 0 before switching direction.
        previewImageView.setImageResource(imageResIds[imageIndex]);
        imageIndex--;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFinishing() || !previewImageView.isAttachedToWindow()) {
                    return;
                }
                if (imageIndex < DEFAULT_INDEX) {
                    // if at beginning of set then count up
                    imageIndex++;
                    cycleImagesForward();
                    return;
                }
                cycleImagesBackward();
            }
        }, 1000);
    }

    /**
     * Builds a request with two entries added to the builder's d list and passes it to adView's
     * loader. It requires adView to be set, as it is on the "admob" interstitial path in onCreate.
     */
    public final void loadAdRequest() {
        on2 requestBuilder = new on2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");//test
        requestBuilder.d.add("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        ln2 adRequest = new ln2(requestBuilder);
        adView.a_4.b(adRequest);
    }
}
