package com.torlera.whats.web.scan.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.ads.AppOpenAdHelper;
import app.ads.PreferencesHelper;
import d.d.b.a.a.AppOpenAd;

/**
 * Shows an app-open ad each time the app comes to the foreground, unless purchased. The first ad
 * is requested at start; a shown ad is used up and the next one is requested when the app comes
 * back without one.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks, AppOpenAd.LoadCallback {

    public static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    public final Application application;
    public final PreferencesHelper prefs;
    public AppOpenAd appOpenAd;
    public int startedActivities;

    public AppOpenManager(Application application, PreferencesHelper prefs) {
        this.application = application;
        this.prefs = prefs;
        application.registerActivityLifecycleCallbacks(this);
        if (!prefs.isPurchased()) {
            fetchAd();
        }
    }

    public void fetchAd() {
        AppOpenAd.load(application, AD_UNIT_ID, new d.d.b.a.a.e_2.a().a(), this);
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        appOpenAd = ad;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Only the first started activity means the app came to the foreground.
        if (startedActivities++ == 0 && !prefs.isPurchased()) {
            if (appOpenAd != null) {
                appOpenAd.setFullScreenContentCallback(new AppOpenAdHelper(this));
                appOpenAd.show(activity);
                appOpenAd = null;
            } else {
                fetchAd();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
