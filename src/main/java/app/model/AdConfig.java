package app.model;

/**
 * Ad settings read from the remote config by SplashFetchListener; screens read entry 0 of
 * Vido_SplashActivity.statusList.
 */
public class AdConfig {
    public String admobAppId, admobBannerId, admobNativeId, admobInterId, admobOpenId;
    public String checkAdBanner, checkAdNative, checkAdInter, checkAdAdmob, checkAdQureka;
    public String fbBannerId, fbNativeId, fbInterId, fbNativeBannerId;
    public String privacy, qurekaLink;
}
