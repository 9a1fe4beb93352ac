/*
 * Turns the backend's settings JSON into one object through Gson. Each @SerializedName field takes
 * the value under that exact key, and an absent key leaves an int at 0 and a String at null. The
 * getters only return fields, and most settings have several getters over one field. For example,
 * a single "vlc": 1 makes getVlc, getPlayerMode, getExternalPlayer and eleven other getters all
 * return 1. The transient fields keep AppConstants.API_KEY, and only header and userAgent can
 * change after parsing.
 */
package config;

import com.google.gson.annotations.SerializedName;

import app.ui.AppConstants;

/**
 * The app settings document that the backend serves and the splash stores in the preferences: each
 * field is named as its preference key.
 */
public class AppSettings {

    /**
     * Read by getLatestVersion, getVersion and getAppVersion. Its key is camel-cased unlike most
     * others. Gson turns a JSON number into its text for String fields, so 12 becomes "12".
     */
    @SerializedName("latestVersion")
    public String latestVersion;
    /**
     * getSiteName returns this same field, so both names always agree.
     */
    @SerializedName("app_name")
    public String appName;
    /**
     * Gson accepts a number or a numeric string such as "1" for an int field. A non-numeric value
     * such as "yes" fails the whole parse with a JsonSyntaxException, and this holds for every int
     * switch here.
     */
    @SerializedName("facebook_show_interstitial")
    public int facebookShowInterstitial;
    /**
     * A different key from ad_interstitial below. getAdShowInterstitial, getAdInterstitialShow and
     * getAdmobInterstitialShow read this one, while the interstitial Enabled and Type getters read
     * adInterstitial.
     */
    @SerializedName("ad_show_interstitial")
    public int adShowInterstitial;
    /**
     * Returned by getAdInterstitial, getAdmobInterstitialEnabled and getInterstitialType; 0 when
     * the key is missing.
     */
    @SerializedName("ad_interstitial")
    public int adInterstitial;
    /**
     * Five getters return this string: getAdUnitIdInterstitial, getAdmobInterstitialUnitId,
     * getAdmobInterstitialId, getAdInterstitialUnitId and getInterstitialKey.
     */
    @SerializedName("ad_unit_id_interstitial")
    public String adUnitIdInterstitial;
    /**
     * Read through getAdBanner, getAdmobBannerEnabled and getBannerType.
     */
    @SerializedName("ad_banner")
    public int adBanner;
    /**
     * Returned by getAdUnitIdBanner, getAdmobBannerUnitId, getAdBannerUnitId, getBannerKey and
     * getBannerPlacement, so the banner key and the banner placement are always the same string.
     */
    @SerializedName("ad_unit_id_banner")
    public String adUnitIdBanner;
    /**
     * Comes from the JSON, unlike the transient API_KEY fields. getExternalIdsParam returns it as
     * well, and both give null when the key is missing.
     */
    @SerializedName("tmdb_api_key")
    public String tmdbApiKey;
    @SerializedName("privacy_policy")
    public String privacyPolicy;
    /**
     * The field name differs from its key. getWebsiteUrl reads this field, while getAppUrl reads
     * appUrlAndroid, parsed from "app_url_android".
     */
    @SerializedName("app_url")
    public String websiteUrl;
    /**
     * A String rather than an int like most switches, so a JSON 1 arrives here as the text "1".
     */
    @SerializedName("gdpr")
    public String gdpr;
    /**
     * Gson matches the key's spelling exactly; only getAutosubstitles reads it.
     */
    @SerializedName("autosubstitles")
    public int autosubstitles;
    /**
     * getAnime and getAnimes both return this flag.
     */
    @SerializedName("anime")
    public int anime;
    @SerializedName("update_title")
    public String updateTitle;
    @SerializedName("releaseNotes")
    public String releaseNotes;
    @SerializedName("data1")
    public String data1;
    /**
     * The getter is spelled getClientId with a capital I, while the field and the key stay
     * lower-case.
     */
    @SerializedName("clientid")
    public String clientid;
    /**
     * A String, so the amount keeps whatever text the backend sends; a JSON number such as 4.99
     * becomes "4.99".
     */
    @SerializedName("paypal_amount")
    public String paypalAmount;
    @SerializedName("featured_home_numbers")
    public int featuredHomeNumbers;
    /**
     * Returned by both getAppUrlAndroid and getAppUrl.
     */
    @SerializedName("app_url_android")
    public String appUrlAndroid;
    @SerializedName("imdb_cover_path")
    public String imdbCoverPath;
    /**
     * getAds and getAdsEnabled return the same flag.
     */
    @SerializedName("ads")
    public int ads;
    @SerializedName("ad_face_audience_interstitial")
    public int adFaceAudienceInterstitial;
    /**
     * Also returned by getFacebookInterstitialId, getFacebookInterstitialUnitId and
     * getAdUnitIdFacebookInterstitial. None of them reads the separate facebookPlacement field at
     * the end of the class.
     */
    @SerializedName("ad_unit_id_facebook_interstitial_audience")
    public String adUnitIdFacebookInterstitialAudience;
    /**
     * The key has a double underscore, and Gson matches it literally. Five getters return this
     * string, getAppodealAppKey and getAppodealKey among them, so the app key and the rewarded
     * unit are one value.
     */
    @SerializedName("ad_unit_id__appodeal_rewarded")
    public String adUnitIdAppodealRewarded;
    @SerializedName("ad_unit_id_appodeal_banner_audience")
    public String adUnitIdAppodealBannerAudience;
    /**
     * Read by getAdFaceAudienceBanner, getFacebookBannerEnabled, getFacebookBanner and
     * getAdViewType.
     */
    @SerializedName("ad_face_audience_banner")
    public int adFaceAudienceBanner;
    /**
     * Returned by getAdUnitIdFacebookBannerAudience, getFacebookBannerUnitId and getAdViewKey.
     */
    @SerializedName("ad_unit_id_facebook_banner_audience")
    public String adUnitIdFacebookBannerAudience;
    /**
     * Eight getters return this one string, under rewarded and interstitial names alike, so
     * getRewardedAdNetwork and getInterstitialAdNetwork always name the same network.
     */
    @SerializedName("default_network")
    public String defaultNetwork;
    /**
     * A separate key from default_network; only getDefaultNetworkPlayer reads it.
     */
    @SerializedName("default_network_player")
    public String defaultNetworkPlayer;
    /**
     * getStartappId and getStartAppId return the same string.
     */
    @SerializedName("startapp_id")
    public String startappId;
    /**
     * getAdUnitIdRewarded and getAdmobRewardedUnitId both return it.
     */
    @SerializedName("ad_unit_id_rewarded")
    public String adUnitIdRewarded;
    /**
     * This key also has a double underscore. It is read by getAdUnitIdFacebookRewarded,
     * getFacebookRewardedUnitId, getFacebookAdUnitId and, through its getter,
     * getFacebookPlacement. That last method does not read the facebookPlacement field.
     */
    @SerializedName("ad_unit_id__facebook_rewarded")
    public String adUnitIdFacebookRewarded;
    @SerializedName("unity_game_id")
    public String unityGameId;
    /**
     * Eleven getters return this value, from getWatchAdsToUnlock to getUnlockMode and
     * getSubscription, so one change to the key switches all of them. The key's spelling must stay
     * as it is, since Gson matches it exactly.
     */
    @SerializedName("wach_ads_to_unlock")
    public int wachAdsToUnlock;
    /**
     * Read by getWachAdsToUnlockPlayer, getEnableWatchToUnlock and getAdsMode. It is parsed apart
     * from wach_ads_to_unlock, so the two can differ.
     */
    @SerializedName("wach_ads_to_unlock_player")
    public int wachAdsToUnlockPlayer;
    @SerializedName("custom_message")
    public String customMessage;
    /**
     * The flag that goes with customMessage. The two keys are parsed independently, so a message
     * can arrive while this flag is 0.
     */
    @SerializedName("enable_custom_message")
    public int enableCustomMessage;
    @SerializedName("stripe_publishable_key")
    public String stripePublishableKey;
    @SerializedName("stripe_secret_key")
    public String stripeSecretKey;
    /**
     * Read by getAppodealBanner, getAppodealBannerEnabled and getAppodealBannerType.
     */
    @SerializedName("appodeal_banner")
    public int appodealBanner;
    /**
     * Gson matches the key's spelling exactly, so the annotation has to keep "premuim".
     */
    @SerializedName("download_premuim_only")
    public int downloadPremuimOnly;
    /**
     * getAutoplayCountdown and getCountdownSeconds call getNextEpisodeTimer instead of reading the
     * field, so a subclass overriding that getter changes all three results.
     */
    @SerializedName("next_episode_timer")
    public int nextEpisodeTimer;
    @SerializedName("facebook")
    public String facebook;
    @SerializedName("twitter")
    public String twitter;
    @SerializedName("instagram")
    public String instagram;
    @SerializedName("youtube")
    public String youtube;
    /**
     * Returned by five getters: getServerDialogSelection, getQualitySelection, getQualityMode,
     * getServerChooser and getQualitySelectMode.
     */
    @SerializedName("server_dialog_selection")
    public int serverDialogSelection;
    /**
     * An int despite the unit-id name. The AdMob native unit string is admobNativeAds, and its
     * on/off flag is adUnitIdNativeEnable.
     */
    @SerializedName("ad_unit_id_native")
    public int adUnitIdNative;
    /**
     * Read by getAppodealShowInterstitial, getAppodealInterstitial, getAppodealInterstitialEnabled
     * and getAppodealInterstitialType.
     */
    @SerializedName("appodeal_show_interstitial")
    public int appodealShowInterstitial;
    /**
     * Read by getAdUnitIdNativeEnable, getAdmobNativeEnabled, getAdmobNative and
     * getAdmobNativeType.
     */
    @SerializedName("ad_unit_id_native_enable")
    public int adUnitIdNativeEnable;
    /**
     * getAdmobNativeAds, getAdmobNativeUnitId and getAdmobNativeId return this string.
     */
    @SerializedName("admob_native_ads")
    public String admobNativeAds;
    @SerializedName("paypal_currency")
    public String paypalCurrency;
    /**
     * getPaymentMethod returns the same value as getDefaultPayment.
     */
    @SerializedName("default_payment")
    public String defaultPayment;
    /**
     * getNativeBannerType reads this flag, and getNativeBannerUrl reads customBannerImage, so the
     * custom-banner settings also answer the native-banner names.
     */
    @SerializedName("enable_custom_banner")
    public int enableCustomBanner;
    @SerializedName("custom_banner_image")
    public String customBannerImage;
    @SerializedName("custom_banner_image_link")
    public String customBannerImageLink;
    /**
     * Both maintenance keys are spelled "mantenance". Changing that spelling in the annotations
     * would leave these fields at null and 0.
     */
    @SerializedName("mantenance_mode_message")
    public String mantenanceModeMessage;
    @SerializedName("mantenance_mode")
    public int mantenanceMode;
    @SerializedName("splash_image")
    public String splashImage;
    @SerializedName("default_youtube_quality")
    public String defaultYoutubeQuality;
    /**
     * Returned by getAllowAdm, getDownloadOption and getDownloadMode.
     */
    @SerializedName("allow_adm")
    public int allowAdm;
    @SerializedName("default_downloads_options")
    public String defaultDownloadsOptions;
    /**
     * getStartappBannerEnabled and getStartAppBannerType also return this flag.
     */
    @SerializedName("startapp_banner")
    public int startappBanner;
    /**
     * getStartappInterstitialEnabled and getStartAppInterstitialType also return this flag.
     */
    @SerializedName("startapp_interstitial")
    public int startappInterstitial;
    /**
     * Fourteen getters return this value, eleven directly and three through getVlc. With "vlc": 1
     * in the JSON every one of them returns 1, and with the key missing every one returns 0.
     */
    @SerializedName("vlc")
    public int vlc;
    /**
     * getOfflineMode returns this same flag.
     */
    @SerializedName("resume_offline")
    public int resumeOffline;
    @SerializedName("enable_pinned")
    public int enablePinned;
    @SerializedName("enable_upcoming")
    public int enableUpcoming;
    @SerializedName("enable_previews")
    public int enablePreviews;
    /**
     * One of only two fields with a setter. After setUserAgent(s), getUserAgent, getLinkUserAgent
     * and getUserAgentString all return s.
     */
    @SerializedName("user_agent")
    public String userAgent;
    /**
     * Read by getUnityadsBanner, getUnityBanner, getUnityBannerEnabled and getUnityBannerType.
     */
    @SerializedName("unityads_banner")
    public int unityadsBanner;
    /**
     * Read by getUnityadsInterstitial, getUnityInterstitial and getUnityInterstitialEnabled;
     * unity_show is a separate key with its own getters.
     */
    @SerializedName("unityads_interstitial")
    public int unityadsInterstitial;
    /**
     * getUseStreamLinks reaches this through getStreaming, so an override of that getter changes
     * both.
     */
    @SerializedName("streaming")
    public int streaming;
    @SerializedName("enable_banner_bottom")
    public int enableBannerBottom;
    /**
     * Read by getAdFaceAudienceNative, getFacebookNativeEnabled, getFacebookNative and
     * getNativeAdType.
     */
    @SerializedName("ad_face_audience_native")
    public int adFaceAudienceNative;
    /**
     * getFacebookNativeUnitId and getNativeAdKey return this string as well.
     */
    @SerializedName("ad_unit_id_facebook_native_audience")
    public String adUnitIdFacebookNativeAudience;
    @SerializedName("default_media_placeholder_path")
    public String defaultMediaPlaceholderPath;
    /**
     * Five getters return this flag, getEpisodeWebview and getAdMode among them, so they always
     * report the same value.
     */
    @SerializedName("enable_webview")
    public int enableWebview;
    @SerializedName("leftnavbar")
    public int leftnavbar;
    /**
     * Seven getters return this flag. getDefaultLayout is one of them and does not read
     * default_layout_networks, which getNetworksLayout returns.
     */
    @SerializedName("favoriteonline")
    public int favoriteonline;
    /**
     * getTrailerSource returns this same string.
     */
    @SerializedName("default_trailer_default")
    public String defaultTrailerDefault;
    /**
     * getNotifyMode returns it too; notification_style is a separate key with its own getter.
     */
    @SerializedName("notification_separated")
    public int notificationSeparated;
    /**
     * getApkPrefix returns this same string.
     */
    @SerializedName("app_packagename")
    public String appPackagename;
    /**
     * getCastSource and getSource both return this string.
     */
    @SerializedName("default_cast_option")
    public String defaultCastOption;
    @SerializedName("separate_download")
    public int separateDownload;
    @SerializedName("enable_download")
    public int enableDownload;
    /**
     * getVpn, getVpnCheck and getVpnDetection all return this flag.
     */
    @SerializedName("vpn")
    public int vpn;
    @SerializedName("root_detection")
    public int rootDetection;
    @SerializedName("notification_style")
    public int notificationStyle;
    /**
     * getAppnextBannerEnabled returns this same flag.
     */
    @SerializedName("appnext_banner")
    public int appnextBanner;
    /**
     * getAppnextInterstitialEnabled returns this flag; appnext_interstitial_show is parsed
     * separately.
     */
    @SerializedName("appnext_interstitial")
    public int appnextInterstitial;
    /**
     * Returned by five getters that differ only in spelling, from getAppnextPlacementid to
     * getAppNextId.
     */
    @SerializedName("appnext_placementid")
    public String appnextPlacementid;
    /**
     * Also returned by getMultiLinks and getUseAlternativeLinks.
     */
    @SerializedName("livetv_multi_servers")
    public int livetvMultiServers;
    /**
     * getLoginRequired returns this same flag.
     */
    @SerializedName("force_login")
    public int forceLogin;
    @SerializedName("suggest_auth")
    public int suggestAuth;
    /**
     * getNetworks reads this key, while getNetworksTab reads enable_networks; the two flags are
     * parsed separately.
     */
    @SerializedName("networks")
    public int networks;
    /**
     * Returned by getWebviewLink, getAdWebViewUrl, getCustomUrl and getWebViewUrl, so every web
     * view page setting is this one link.
     */
    @SerializedName("webview_link")
    public String webviewLink;
    @SerializedName("vungle_appid")
    public String vungleAppid;
    /**
     * getVungleInterstitialEnabled and getVungleInterstitialType also return it;
     * vungle_interstitial_show is a separate key.
     */
    @SerializedName("vungle_interstitial")
    public int vungleInterstitial;
    /**
     * getVungleBannerEnabled and getVungleBannerType also return this flag.
     */
    @SerializedName("vungle_banner")
    public int vungleBanner;
    /**
     * Six getters return this placement, getVungleId and getVunglePlacement among them.
     */
    @SerializedName("vungle_interstitial_placement_id")
    public String vungleInterstitialPlacementId;
    /**
     * getVungleBannerPlacement returns this same string.
     */
    @SerializedName("vungle_banner_placement_id")
    public String vungleBannerPlacementId;
    /**
     * Also returned by getVungleRewardedId and, through its getter, getAdPlacement.
     */
    @SerializedName("vungle_reward_placement_id")
    public String vungleRewardPlacementId;
    @SerializedName("enable_networks")
    public int enableNetworks;
    /**
     * getEmailVerifyRequired returns this flag; email_verify_skip is parsed into its own field.
     */
    @SerializedName("email_verify")
    public int emailVerify;
    @SerializedName("force_update")
    public int forceUpdate;
    @SerializedName("hxfile_api_key")
    public String hxfileApiKey;
    /**
     * getUnityShowFrequency returns this same int.
     */
    @SerializedName("unity_show")
    public int unityShow;
    @SerializedName("season_style")
    public int seasonStyle;
    /**
     * getApplovinBannerEnabled and getMaxBannerType also return this flag.
     */
    @SerializedName("applovin_banner")
    public int applovinBanner;
    /**
     * getApplovinInterstitialEnabled returns this flag; applovin_interstitial_show is a separate
     * key.
     */
    @SerializedName("applovin_interstitial")
    public int applovinInterstitial;
    /**
     * getApplovinBannerUnitId, getMaxBannerIds and getMaxSdkKey return this string as well.
     */
    @SerializedName("applovin_banner_unitid")
    public String applovinBannerUnitid;
    /**
     * Six getters return this string, including the getMaxAdUnit and getMaxPlacement names.
     */
    @SerializedName("applovin_interstitial_unitid")
    public String applovinInterstitialUnitid;
    /**
     * Returned by getApplovinRewardUnitid, getApplovinRewardUnitId and getAdUnitId.
     */
    @SerializedName("applovin_reward_unitid")
    public String applovinRewardUnitid;
    @SerializedName("applovin_interstitial_show")
    public int applovinInterstitialShow;
    @SerializedName("vungle_interstitial_show")
    public int vungleInterstitialShow;
    @SerializedName("appnext_interstitial_show")
    public int appnextInterstitialShow;
    /**
     * getUnityBannerPlacement returns this same string.
     */
    @SerializedName("unity_banner_placement_id")
    public String unityBannerPlacementId;
    /**
     * getUnityPlacement reads this interstitial placement, whereas getUnityPlacementId reads the
     * reward placement below, although the two names differ by one word.
     */
    @SerializedName("unity_interstitial_placement_id")
    public String unityInterstitialPlacementId;
    /**
     * Read by getUnityRewardPlacementId, getUnityPlacementId and, through its getter,
     * getUnityRewardedId.
     */
    @SerializedName("unity_reward_placement_id")
    public String unityRewardPlacementId;
    @SerializedName("force_password_access")
    public int forcePasswordAccess;
    @SerializedName("force_inappupdate")
    public int forceInappupdate;
    /**
     * getNetworksLayout returns this same string.
     */
    @SerializedName("default_layout_networks")
    public String defaultLayoutNetworks;
    /**
     * Returned by getIronsourceAppKey, getIronSourceAppKey and getIronSourceKey.
     */
    @SerializedName("ironsource_app_key")
    public String ironsourceAppKey;

    /**
     * Read by getIronsourceInterstitial, getIronsourceInterstitialEnabled and
     * getIronSourceInterstitialType.
     */
    @SerializedName("ironsource_interstitial")
    public int ironsourceInterstitial;
    /**
     * getIronsourceBannerEnabled and getIronSourceBannerType also return this flag.
     */
    @SerializedName("ironsource_banner")
    public int ironsourceBanner;
    /**
     * getIronsourceBannerPlacement and getIronSourceBannerId return this same name.
     */
    @SerializedName("ironsource_banner_placement_name")
    public String ironsourceBannerPlacementName;
    /**
     * Six getters return this name; getInterstitialId reaches it through
     * getIronsourceInterstitialPlacementName.
     */
    @SerializedName("ironsource_interstitial_placement_name")
    public String ironsourceInterstitialPlacementName;
    /**
     * Returned by three getters, getIronSourceRewardedId among them.
     */
    @SerializedName("ironsource_reward_placement_name")
    public String ironsourceRewardPlacementName;
    @SerializedName("ironsource_interstitial_show")
    public int ironsourceInterstitialShow;
    /**
     * The purchase code that the API paths carry as their last segment, under the names its
     * readers use. It is not part of the stored settings.
     */
    public transient String apiKey = AppConstants.API_KEY;
    /**
     * Gson skips transient fields in both directions, so these keep the constant even when the
     * JSON has a key of the same name. They get it because Gson builds the object through the
     * implicit no-argument constructor, which runs the field initializers.
     */
    public transient String key = AppConstants.API_KEY;
    public transient String apiToken = AppConstants.API_KEY;
    public transient String genresParam = AppConstants.API_KEY;

    /** Stored under the key that the splash reads from AppConstants. */
    public String secureValue;
    /**
     * getSecureMode returns this same flag.
     */
    @SerializedName("prevent_screenshots")
    public int preventScreenshots;
    @SerializedName("enable_player_scale")
    public int enablePlayerScale;
    @SerializedName("extractor_key")
    public String extractorKey;
    /**
     * Four getters return this key: getLinkApiKey, getResolverApiKey, getResolverKey and
     * getResolverConfig.
     */
    @SerializedName("link_api_key")
    public String linkApiKey;
    /**
     * getLoaderToken returns this same string.
     */
    @SerializedName("link_loader_token")
    public String linkLoaderToken;
    /**
     * The field is named header but parsed from link_header. getHeader, getLinkHeader and
     * getReferer return it, and setHeader is the only code here that replaces it.
     */
    @SerializedName("link_header")
    public String header;

    public String getLatestVersion() {
        return latestVersion;
    }

    public String getAppName() {
        return appName;
    }

    public int getFacebookShowInterstitial() {
        return facebookShowInterstitial;
    }

    public int getAdShowInterstitial() {
        return adShowInterstitial;
    }

    public int getAdInterstitial() {
        return adInterstitial;
    }

    public String getAdUnitIdInterstitial() {
        return adUnitIdInterstitial;
    }

    public int getAdBanner() {
        return adBanner;
    }

    public String getAdUnitIdBanner() {
        return adUnitIdBanner;
    }

    public String getTmdbApiKey() {
        return tmdbApiKey;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public String getGdpr() {
        return gdpr;
    }

    public int getAutosubstitles() {
        return autosubstitles;
    }

    public int getAnime() {
        return anime;
    }

    public String getUpdateTitle() {
        return updateTitle;
    }

    public String getReleaseNotes() {
        return releaseNotes;
    }

    public String getData1() {
        return data1;
    }

    public String getClientId() {
        return clientid;
    }

    public String getPaypalAmount() {
        return paypalAmount;
    }

    public int getFeaturedHomeNumbers() {
        return featuredHomeNumbers;
    }

    public String getAppUrlAndroid() {
        return appUrlAndroid;
    }

    public String getImdbCoverPath() {
        return imdbCoverPath;
    }

    public int getAds() {
        return ads;
    }

    public int getAdFaceAudienceInterstitial() {
        return adFaceAudienceInterstitial;
    }

    public String getAdUnitIdFacebookInterstitialAudience() {
        return adUnitIdFacebookInterstitialAudience;
    }

    public String getAdUnitIdAppodealRewarded() {
        return adUnitIdAppodealRewarded;
    }

    public String getAdUnitIdAppodealBannerAudience() {
        return adUnitIdAppodealBannerAudience;
    }

    public int getAdFaceAudienceBanner() {
        return adFaceAudienceBanner;
    }

    public String getAdUnitIdFacebookBannerAudience() {
        return adUnitIdFacebookBannerAudience;
    }

    public String getDefaultNetwork() {
        return defaultNetwork;
    }

    public String getDefaultNetworkPlayer() {
        return defaultNetworkPlayer;
    }

    public String getStartappId() {
        return startappId;
    }

    public String getAdUnitIdRewarded() {
        return adUnitIdRewarded;
    }

    public String getAdUnitIdFacebookRewarded() {
        return adUnitIdFacebookRewarded;
    }

    public String getUnityGameId() {
        return unityGameId;
    }

    public int getWachAdsToUnlock() {
        return wachAdsToUnlock;
    }

    public int getWachAdsToUnlockPlayer() {
        return wachAdsToUnlockPlayer;
    }

    public String getCustomMessage() {
        return customMessage;
    }

    public int getEnableCustomMessage() {
        return enableCustomMessage;
    }

    public String getStripePublishableKey() {
        return stripePublishableKey;
    }

    public String getStripeSecretKey() {
        return stripeSecretKey;
    }

    public String getAppodealRewardedUnitId() {
        return adUnitIdAppodealRewarded;
    }

    public int getAppodealBanner() {
        return appodealBanner;
    }

    public int getDownloadPremuimOnly() {
        return downloadPremuimOnly;
    }

    public int getNextEpisodeTimer() {
        return nextEpisodeTimer;
    }

    public String getFacebook() {
        return facebook;
    }

    public String getTwitter() {
        return twitter;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getYoutube() {
        return youtube;
    }

    public int getServerDialogSelection() {
        return serverDialogSelection;
    }

    public int getAdUnitIdNative() {
        return adUnitIdNative;
    }

    public int getAppodealShowInterstitial() {
        return appodealShowInterstitial;
    }

    public int getAdUnitIdNativeEnable() {
        return adUnitIdNativeEnable;
    }

    public String getAdmobNativeAds() {
        return admobNativeAds;
    }

    public String getPaypalCurrency() {
        return paypalCurrency;
    }

    public String getDefaultPayment() {
        return defaultPayment;
    }

    public int getEnableCustomBanner() {
        return enableCustomBanner;
    }

    public String getCustomBannerImage() {
        return customBannerImage;
    }

    public String getCustomBannerImageLink() {
        return customBannerImageLink;
    }

    public String getMantenanceModeMessage() {
        return mantenanceModeMessage;
    }

    public int getMantenanceMode() {
        return mantenanceMode;
    }

    public String getSplashImage() {
        return splashImage;
    }

    public String getDefaultYoutubeQuality() {
        return defaultYoutubeQuality;
    }

    public int getAllowAdm() {
        return allowAdm;
    }

    public String getDefaultDownloadsOptions() {
        return defaultDownloadsOptions;
    }

    public int getStartappBanner() {
        return startappBanner;
    }

    public int getStartappInterstitial() {
        return startappInterstitial;
    }

    public int getVlc() {
        return vlc;
    }

    public int getResumeOffline() {
        return resumeOffline;
    }

    public int getEnablePinned() {
        return enablePinned;
    }

    public int getEnableUpcoming() {
        return enableUpcoming;
    }

    public int getEnablePreviews() {
        return enablePreviews;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public int getUnityadsBanner() {
        return unityadsBanner;
    }

    public int getUnityadsInterstitial() {
        return unityadsInterstitial;
    }

    public int getStreaming() {
        return streaming;
    }

    public int getEnableBannerBottom() {
        return enableBannerBottom;
    }

    public int getAdFaceAudienceNative() {
        return adFaceAudienceNative;
    }

    public String getAdUnitIdFacebookNativeAudience() {
        return adUnitIdFacebookNativeAudience;
    }

    public String getDefaultMediaPlaceholderPath() {
        return defaultMediaPlaceholderPath;
    }

    public int getEnableWebview() {
        return enableWebview;
    }

    public int getLeftnavbar() {
        return leftnavbar;
    }

    public int getFavoriteonline() {
        return favoriteonline;
    }

    public String getDefaultTrailerDefault() {
        return defaultTrailerDefault;
    }

    public int getNotificationSeparated() {
        return notificationSeparated;
    }

    public String getAppPackagename() {
        return appPackagename;
    }

    public String getDefaultCastOption() {
        return defaultCastOption;
    }

    public int getSeparateDownload() {
        return separateDownload;
    }

    public int getEnableDownload() {
        return enableDownload;
    }

    public int getVpn() {
        return vpn;
    }

    public int getRootDetection() {
        return rootDetection;
    }

    public int getNotificationStyle() {
        return notificationStyle;
    }

    public int getAppnextBanner() {
        return appnextBanner;
    }

    public int getAppnextInterstitial() {
        return appnextInterstitial;
    }

    public String getAppnextPlacementid() {
        return appnextPlacementid;
    }

    public int getLivetvMultiServers() {
        return livetvMultiServers;
    }

    public int getForceLogin() {
        return forceLogin;
    }

    public int getSuggestAuth() {
        return suggestAuth;
    }

    public int getNetworks() {
        return networks;
    }

    public String getWebviewLink() {
        return webviewLink;
    }

    public String getVungleAppid() {
        return vungleAppid;
    }

    public int getVungleInterstitial() {
        return vungleInterstitial;
    }

    public int getVungleBanner() {
        return vungleBanner;
    }

    public String getVungleInterstitialPlacementId() {
        return vungleInterstitialPlacementId;
    }

    public String getVungleBannerPlacementId() {
        return vungleBannerPlacementId;
    }

    public String getVungleRewardPlacementId() {
        return vungleRewardPlacementId;
    }

    public int getEnableNetworks() {
        return enableNetworks;
    }

    public int getEmailVerify() {
        return emailVerify;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public String getHxfileApiKey() {
        return hxfileApiKey;
    }

    public int getUnityShow() {
        return unityShow;
    }

    public int getSeasonStyle() {
        return seasonStyle;
    }

    public int getApplovinBanner() {
        return applovinBanner;
    }

    public int getApplovinInterstitial() {
        return applovinInterstitial;
    }

    public String getApplovinBannerUnitid() {
        return applovinBannerUnitid;
    }

    public String getApplovinInterstitialUnitid() {
        return applovinInterstitialUnitid;
    }

    public String getApplovinRewardUnitid() {
        return applovinRewardUnitid;
    }

    public int getApplovinInterstitialShow() {
        return applovinInterstitialShow;
    }

    public int getVungleInterstitialShow() {
        return vungleInterstitialShow;
    }

    public int getAppnextInterstitialShow() {
        return appnextInterstitialShow;
    }

    public String getUnityBannerPlacementId() {
        return unityBannerPlacementId;
    }

    public String getUnityInterstitialPlacementId() {
        return unityInterstitialPlacementId;
    }

    public String getUnityRewardPlacementId() {
        return unityRewardPlacementId;
    }

    public int getForcePasswordAccess() {
        return forcePasswordAccess;
    }

    public int getForceInappupdate() {
        return forceInappupdate;
    }

    public String getDefaultLayoutNetworks() {
        return defaultLayoutNetworks;
    }

    public String getIronsourceAppKey() {
        return ironsourceAppKey;
    }

    public int getVpnCheck() {
        return vpn;
    }

    public String getTrailerSource() {
        return defaultTrailerDefault;
    }

    public int getIronsourceInterstitial() {
        return ironsourceInterstitial;
    }

    public int getIronsourceBanner() {
        return ironsourceBanner;
    }

    public String getIronsourceBannerPlacementName() {
        return ironsourceBannerPlacementName;
    }

    public String getIronsourceInterstitialPlacementName() {
        return ironsourceInterstitialPlacementName;
    }

    public String getIronsourceRewardPlacementName() {
        return ironsourceRewardPlacementName;
    }

    public int getIronsourceInterstitialShow() {
        return ironsourceInterstitialShow;
    }

    public String getDetailParam() {
        // Returns the transient apiKey, not a parsed value. getParameter, getDefaultListId,
        // getUsername and getUserToken read the same field, so all five give AppConstants.API_KEY
        // unless the public field is reassigned.
        return apiKey;
    }

    public String getParameter() {
        return apiKey;
    }

    /** 1 when each notification is posted on its own instead of replacing the last. */
    public int getNotifyMode() {
        return notificationSeparated;
    }

    public String getPaymentMethod() {
        return defaultPayment;
    }

    // The same settings under the other names their readers use.

    public int getWatchAdsToUnlock() {
        return wachAdsToUnlock;
    }

    public int getEnableAdUnlock() {
        return wachAdsToUnlock;
    }

    public int getStreamWatchAdsToUnlock() {
        return wachAdsToUnlock;
    }

    public String getAppnextPlacementId() {
        return appnextPlacementid;
    }

    public String getAppNextPlacementId() {
        return appnextPlacementid;
    }

    public String getAppNextPlacement() {
        return appnextPlacementid;
    }

    public String getVunglePlacementId() {
        return vungleInterstitialPlacementId;
    }

    public String getVunglePlacement() {
        return vungleInterstitialPlacementId;
    }

    public String getVungleInterstitialPlacement() {
        return vungleInterstitialPlacementId;
    }

    public String getVungleInterstitialId() {
        return vungleInterstitialPlacementId;
    }

    public String getVungleBannerPlacement() {
        return vungleBannerPlacementId;
    }

    public String getVungleRewardedId() {
        return vungleRewardPlacementId;
    }

    public String getApplovinInterstitialUnitId() {
        return applovinInterstitialUnitid;
    }

    public String getAppLovinInterstitialUnitId() {
        return applovinInterstitialUnitid;
    }

    public String getAppLovinUnitId() {
        return applovinInterstitialUnitid;
    }

    public String getApplovinRewardUnitId() {
        return applovinRewardUnitid;
    }

    public String getApplovinBannerUnitId() {
        return applovinBannerUnitid;
    }

    public String getFacebookInterstitialId() {
        return adUnitIdFacebookInterstitialAudience;
    }

    public String getFacebookInterstitialUnitId() {
        return adUnitIdFacebookInterstitialAudience;
    }

    public String getAdUnitIdFacebookInterstitial() {
        return adUnitIdFacebookInterstitialAudience;
    }

    public String getFacebookNativeUnitId() {
        return adUnitIdFacebookNativeAudience;
    }

    public String getFacebookBannerUnitId() {
        return adUnitIdFacebookBannerAudience;
    }

    public String getFacebookRewardedUnitId() {
        return adUnitIdFacebookRewarded;
    }

    public String getIronSourcePlacement() {
        return ironsourceInterstitialPlacementName;
    }

    public String getIronsourceInterstitialPlacement() {
        return ironsourceInterstitialPlacementName;
    }

    public String getIronSourceInterstitialPlacement() {
        return ironsourceInterstitialPlacementName;
    }

    public String getIronSourcePlacementName() {
        return ironsourceInterstitialPlacementName;
    }

    public String getIronsourceBannerPlacement() {
        return ironsourceBannerPlacementName;
    }

    public String getIronSourceRewardPlacementName() {
        return ironsourceRewardPlacementName;
    }

    public String getIronSourceRewardedId() {
        return ironsourceRewardPlacementName;
    }

    public String getIronSourceAppKey() {
        return ironsourceAppKey;
    }

    public String getIronSourceKey() {
        return ironsourceAppKey;
    }

    public String getAppodealAppKey() {
        return adUnitIdAppodealRewarded;
    }

    public String getAppodealKey() {
        return adUnitIdAppodealRewarded;
    }

    public String getAdUnitIdAppodeal() {
        return adUnitIdAppodealRewarded;
    }

    public String getStartAppId() {
        return startappId;
    }

    public String getAdmobInterstitialUnitId() {
        return adUnitIdInterstitial;
    }

    public String getAdmobInterstitialId() {
        return adUnitIdInterstitial;
    }

    public String getAdInterstitialUnitId() {
        return adUnitIdInterstitial;
    }

    public String getAdmobBannerUnitId() {
        return adUnitIdBanner;
    }

    public String getAdBannerUnitId() {
        return adUnitIdBanner;
    }

    public String getAdmobNativeUnitId() {
        return admobNativeAds;
    }

    public String getAdmobNativeId() {
        return admobNativeAds;
    }

    public String getAdmobRewardedUnitId() {
        return adUnitIdRewarded;
    }

    public int getFavoriteOnline() {
        return favoriteonline;
    }

    public int getOnlineFavorites() {
        return favoriteonline;
    }

    public String getAppUrl() {
        return appUrlAndroid;
    }

    public int getUnityInterstitial() {
        return unityadsInterstitial;
    }

    public int getUnityInterstitialEnabled() {
        return unityadsInterstitial;
    }

    public int getUnityBanner() {
        return unityadsBanner;
    }

    public int getUnityBannerEnabled() {
        return unityadsBanner;
    }

    public int getAppodealInterstitial() {
        return appodealShowInterstitial;
    }

    public int getMultiLinks() {
        return livetvMultiServers;
    }

    public int getAdInterstitialShow() {
        return adShowInterstitial;
    }

    public int getAdmobInterstitialShow() {
        return adShowInterstitial;
    }

    public int getAdmobInterstitialEnabled() {
        return adInterstitial;
    }

    public int getAdmobBannerEnabled() {
        return adBanner;
    }

    public int getFacebookBannerEnabled() {
        return adFaceAudienceBanner;
    }

    public int getFacebookBanner() {
        return adFaceAudienceBanner;
    }

    public int getAppodealBannerEnabled() {
        return appodealBanner;
    }

    public int getStartappBannerEnabled() {
        return startappBanner;
    }

    public int getStartappInterstitialEnabled() {
        return startappInterstitial;
    }

    public int getAdmobNativeEnabled() {
        return adUnitIdNativeEnable;
    }

    public int getAdmobNative() {
        return adUnitIdNativeEnable;
    }

    public int getFacebookNativeEnabled() {
        return adFaceAudienceNative;
    }

    public int getFacebookNative() {
        return adFaceAudienceNative;
    }

    public int getIronsourceBannerEnabled() {
        return ironsourceBanner;
    }

    public int getIronsourceInterstitialEnabled() {
        return ironsourceInterstitial;
    }

    public int getAppnextBannerEnabled() {
        return appnextBanner;
    }

    public int getAppnextInterstitialEnabled() {
        return appnextInterstitial;
    }

    public int getVungleBannerEnabled() {
        return vungleBanner;
    }

    public int getVungleInterstitialEnabled() {
        return vungleInterstitial;
    }

    public int getApplovinInterstitialEnabled() {
        return applovinInterstitial;
    }

    public int getApplovinBannerEnabled() {
        return applovinBanner;
    }

    public int getUnityShowFrequency() {
        return unityShow;
    }

    public int getAdsEnabled() {
        return ads;
    }

    public String getRewardedAdNetwork() {
        return defaultNetwork;
    }

    public String getRewardedNetwork() {
        return defaultNetwork;
    }

    public String getRewardedAdProvider() {
        return defaultNetwork;
    }

    public String getDefaultRewardedNetwork() {
        return defaultNetwork;
    }

    public String getDefaultRewardedNetworkAds() {
        return defaultNetwork;
    }

    public String getAdNetwork() {
        return defaultNetwork;
    }

    public String getInterstitialAdNetwork() {
        return defaultNetwork;
    }

    public String getLinkUserAgent() {
        return userAgent;
    }

    public String getUserAgentString() {
        return userAgent;
    }

    public int getEmailVerifyRequired() {
        return emailVerify;
    }

    public int getAnimes() {
        return anime;
    }

    public int getNetworksTab() {
        return enableNetworks;
    }

    public String getNetworksLayout() {
        return defaultLayoutNetworks;
    }

    public int getLoginRequired() {
        return forceLogin;
    }

    public int getVpnDetection() {
        return vpn;
    }

    public int getShowWebview() {
        return enableWebview;
    }

    public String getSiteName() {
        return appName;
    }

    public int getPreventScreenshots() {
        return preventScreenshots;
    }

    public int getSecureMode() {
        return preventScreenshots;
    }

    public int getEnablePlayerScale() {
        return enablePlayerScale;
    }

    public String getExtractorKey() {
        return extractorKey;
    }

    public String getResolverApiKey() {
        return linkApiKey;
    }

    public String getLinkApiKey() {
        return linkApiKey;
    }

    public String getLinkLoaderToken() {
        return linkLoaderToken;
    }

    public String getHeader() {
        return header;
    }

    public String getLinkHeader() {
        return header;
    }

    /**
     * Changes this instance only. After setHeader("x"), getHeader, getLinkHeader and getReferer
     * all return "x", while an object parsed again from the JSON holds the server's value.
     */
    public void setHeader(String header) {
        this.header = header;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public int getPlayerChooser() {
        return vlc;
    }

    public int getExternalPlayerChoice() {
        return vlc;
    }

    public int getQualitySelection() {
        return serverDialogSelection;
    }

    /** The movie-database key that its requests carry as api_key. */
    public String getExternalIdsParam() {
        return tmdbApiKey;
    }

    /** The code of the suggestions list the player's end screen shows: the API key. */
    public String getDefaultListId() {
        return apiKey;
    }

    /** Seconds of the up-next countdown, the "next_episode_timer" setting. */
    public int getAutoplayCountdown() {
        return getNextEpisodeTimer();
    }

    public int getCountdownSeconds() {
        return getNextEpisodeTimer();
    }

    /** The player's ironSource interstitial placement. */
    public String getInterstitialId() {
        // Goes through the getter, not the field, so a subclass overriding
        // getIronsourceInterstitialPlacementName changes this result too.
        return getIronsourceInterstitialPlacementName();
    }

    /** The "vlc" setting: 1 offers the external players. */
    public int getExternalPlayersEnabled() {
        return getVlc();
    }

    public int getPlayerChoice() {
        return getVlc();
    }

    public int getShowPlayerChooser() {
        return getVlc();
    }

    /** The "streaming" setting: 1 plays live entries from their stream links. */
    public int getUseStreamLinks() {
        // Reads through getStreaming, so both names follow the one "streaming" field.
        return getStreaming();
    }

    /** 1 offers a choice of players for a chosen stream; else the app's own player plays it. */
    public int getPlayerMode() {
        return vlc;
    }

    public int getPlayerType() {
        return vlc;
    }

    /** 1 makes episodes wait behind the webview ad dialog. */
    public int getEpisodeWebview() {
        return enableWebview;
    }

    /** The key the supported-hosts resolver sends. */
    public String getResolverKey() {
        return linkApiKey;
    }

    public String getFacebookAdUnitId() {
        return adUnitIdFacebookRewarded;
    }

    /** The header that resolved links are requested with. */
    public String getReferer() {
        return header;
    }

    /** 1 lets a download go to a download app of the user's choice. */
    public int getDownloadOption() {
        return allowAdm;
    }

    /** Where the cast list comes from, such as "IMDB". */
    public String getCastSource() {
        return defaultCastOption;
    }

    /**
     * Transient like the fields above, so Gson neither fills nor writes them, and both start as
     * AppConstants.API_KEY on every instance.
     */
    public transient String token = AppConstants.API_KEY;
    public transient String accessToken = AppConstants.API_KEY;

    /** The page the ad-wait dialog's web view shows. */
    public String getAdWebViewUrl() {
        return webviewLink;
    }

    /** 1 when the user picks a source before playing. */
    public int getQualityMode() {
        return serverDialogSelection;
    }

    public String getCustomUrl() {
        return webviewLink;
    }

    public String getWebViewUrl() {
        return webviewLink;
    }

    /** 1 when episodes that aren't premium unlock by watching an ad. */
    public int getAutoPlay() {
        return wachAdsToUnlock;
    }

    /** 1 when the favourites are the account's online list. */
    public int getFavouritesMode() {
        return favoriteonline;
    }

    public int getWatchlistSync() {
        return favoriteonline;
    }

    public int getDefaultLayout() {
        return favoriteonline;
    }

    /** 1 when a server list is offered before playing. */
    public int getServerChooser() {
        return serverDialogSelection;
    }

    /** 1 when streams play through their alternative (multi-server) links. */
    public int getUseAlternativeLinks() {
        return livetvMultiServers;
    }

    /** 1 when a web page is shown for a countdown before an episode plays. */
    public int getAdMode() {
        return enableWebview;
    }

    /** 1 when titles that aren't premium unlock by watching a rewarded ad. */
    public int getRewardMode() {
        return wachAdsToUnlock;
    }

    public int getAdUnlock() {
        return wachAdsToUnlock;
    }

    public int getFreeLock() {
        return wachAdsToUnlock;
    }

    public int getDefaultPlayer() {
        return vlc;
    }

    /** The rewarded placements the episode screen's unlock reads, per network. */
    public String getAdPlacement() {
        return getVungleRewardPlacementId();
    }

    public String getFacebookPlacement() {
        return getAdUnitIdFacebookRewarded();
    }

    public String getUnityRewardedId() {
        return getUnityRewardPlacementId();
    }

    public int getExternalPlayerMode() {
        return vlc;
    }

    /** The key the resolver sends with each link. */
    public String getResolverConfig() {
        return linkApiKey;
    }

    public int getPlayerChooserEnabled() {
        return vlc;
    }

    public int getPlayerChooserMode() {
        return vlc;
    }

    public int getPlayerChoiceMode() {
        return vlc;
    }

    public int getExternalPlayer() {
        return vlc;
    }

    /** The purchase code under the names the streaming and details requests read. */
    public String getUsername() {
        return apiKey;
    }

    public String getUserToken() {
        return apiKey;
    }

    /** 1 hands downloads to a download app or the app's own downloader; other values download directly. */
    public int getDownloadMode() {
        return allowAdm;
    }

    /** The start of a downloaded update APK's file name. */
    public String getApkPrefix() {
        return appPackagename;
    }

    public int getAppodealInterstitialEnabled() {
        return appodealShowInterstitial;
    }

    /** The published version the about dialog shows. */
    public String getVersion() {
        return latestVersion;
    }

    public String getUnityPlacementId() {
        return unityRewardPlacementId;
    }

    public String getVungleId() {
        return vungleInterstitialPlacementId;
    }

    public String getAppNextId() {
        return appnextPlacementid;
    }

    public int getQualitySelectMode() {
        return serverDialogSelection;
    }

    public int getWebviewEnabled() {
        return enableWebview;
    }

    public int getWatchAdsToPlay() {
        return wachAdsToUnlock;
    }

    /** 1 keeps the favourites and lists on the server. */
    public int getRemoteListsEnabled() {
        return favoriteonline;
    }

    /** Watch-to-unlock in the player's own episode and media lists. */
    public int getEnableWatchToUnlock() {
        return wachAdsToUnlockPlayer;
    }

    public int getAdsMode() {
        return wachAdsToUnlockPlayer;
    }

    /** The name the notification channel shows in the system settings. */
    @SerializedName("channel_name")
    public String channelName;

    public String getChannelName() {
        return channelName;
    }

    /** 1 adds a "play now" action, which opens the launch screen, to the media notifications. */
    @SerializedName("play_now_mode")
    public int playNowMode;

    public int getPlayNowMode() {
        return playNowMode;
    }

    /**
     * A separate key from applovin_banner and applovin_interstitial; its value does not change
     * what their getters return.
     */
    @SerializedName("applovin")
    public int applovin;

    /**
     * Each link setting has a single getter below and stays null when the backend leaves its key
     * out.
     */
    @SerializedName("support_url")
    public String supportUrl;

    @SerializedName("contact_url")
    public String contactUrl;

    @SerializedName("external_url")
    public String externalUrl;

    @SerializedName("author_url")
    public String authorUrl;

    @SerializedName("developer_url")
    public String developerUrl;

    /**
     * Parsed apart from email_verify, so the backend can send the two flags independently.
     */
    @SerializedName("email_verify_skip")
    public int emailVerifySkip;

    public int getApplovin() {
        return applovin;
    }

    public String getSupportUrl() {
        return supportUrl;
    }

    public String getContactUrl() {
        return contactUrl;
    }

    public String getExternalUrl() {
        return externalUrl;
    }

    public String getAuthorUrl() {
        return authorUrl;
    }

    public String getDeveloperUrl() {
        return developerUrl;
    }

    public int getEmailVerifySkip() {
        return emailVerifySkip;
    }

    public String getLoaderToken() {
        return linkLoaderToken;
    }

    /** 1 makes free users watch an ad before a free title plays. */
    public int getUnlockMode() {
        return wachAdsToUnlock;
    }

    public int getSubscription() {
        return wachAdsToUnlock;
    }

    public String getAppVersion() {
        return latestVersion;
    }

    /** AppLovin's rewarded unit. */
    public String getAdUnitId() {
        return applovinRewardUnitid;
    }

    /** Where the cast of a title comes from, IMDB or TMDB. */
    public String getSource() {
        return defaultCastOption;
    }

    /**
     * The Type and Key getters from here on add no fields of their own; each returns a setting
     * parsed above, such as adInterstitial here and adUnitIdInterstitial for getInterstitialKey.
     */
    public int getInterstitialType() {
        return adInterstitial;
    }

    public String getInterstitialKey() {
        return adUnitIdInterstitial;
    }

    public int getBannerType() {
        return adBanner;
    }

    public String getBannerKey() {
        return adUnitIdBanner;
    }

    public String getBannerPlacement() {
        return adUnitIdBanner;
    }

    public String getNativeBannerUrl() {
        return customBannerImage;
    }

    public int getNativeBannerType() {
        return enableCustomBanner;
    }

    public int getAdViewType() {
        return adFaceAudienceBanner;
    }

    public String getAdViewKey() {
        return adUnitIdFacebookBannerAudience;
    }

    public int getAppodealBannerType() {
        return appodealBanner;
    }

    public int getAppodealInterstitialType() {
        return appodealShowInterstitial;
    }

    public int getStartAppBannerType() {
        return startappBanner;
    }

    public int getStartAppInterstitialType() {
        return startappInterstitial;
    }

    public String getUnityPlacement() {
        return unityInterstitialPlacementId;
    }

    public int getUnityBannerType() {
        return unityadsBanner;
    }

    public String getUnityBannerPlacement() {
        return unityBannerPlacementId;
    }

    public int getNativeAdType() {
        return adFaceAudienceNative;
    }

    public String getNativeAdKey() {
        return adUnitIdFacebookNativeAudience;
    }

    public int getAdmobNativeType() {
        return adUnitIdNativeEnable;
    }

    public int getIronSourceBannerType() {
        return ironsourceBanner;
    }

    public String getIronSourceBannerId() {
        return ironsourceBannerPlacementName;
    }

    public int getIronSourceInterstitialType() {
        return ironsourceInterstitial;
    }

    public int getVungleBannerType() {
        return vungleBanner;
    }

    public int getVungleInterstitialType() {
        return vungleInterstitial;
    }

    public int getMaxBannerType() {
        return applovinBanner;
    }

    public String getMaxBannerIds() {
        return applovinBannerUnitid;
    }

    public String getMaxSdkKey() {
        return applovinBannerUnitid;
    }

    public String getMaxAdUnit() {
        return applovinInterstitialUnitid;
    }

    public String getMaxPlacement() {
        return applovinInterstitialUnitid;
    }

    /** 1 when the resume point of a watched episode is read from the device, not the server. */
    public int getOfflineMode() {
        return resumeOffline;
    }

    /** The proxy that the host-link loader goes through, when set. */
    @SerializedName("proxy_url")
    public String proxyUrl;

    public String getProxy() {
        return proxyUrl;
    }

    /** The PayPal account that PayPal checkout pays to; without one the plans show a warning. */
    @SerializedName("paypal_email")
    public String paypalEmail;

    public String getPaypalEmail() {
        return paypalEmail;
    }

    /** The placement the player's Facebook interstitial loads. */
    @SerializedName("facebook_placement")
    public String facebookPlacement;
}
