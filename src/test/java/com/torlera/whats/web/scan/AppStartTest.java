/*
 * Robolectric tests of ad behaviour at app start. The App built by the runner registers an
 * AppOpenManager, which the tests find through the framework's private list of lifecycle
 * callbacks. The tests check three cases: the loaded app-open ad is shown on the first activity
 * and then used up, a foreground without an ad requests one that is shown on the next foreground,
 * and a purchase blocks both the app-open ad and the native ad.
 */
package com.torlera.whats.web.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import com.torlera.whats.web.scan.activities.MainActivity;
import com.torlera.whats.web.scan.utils.AppOpenManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import app.ads.AppOpenAdHelper;
import app.ads.PreferencesHelper;
import d.d.b.a.a.AppOpenAd;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private AppOpenManager appOpenManager() {
        // Application offers no getter for its registered callbacks, so the framework's private
        // field is read through reflection.
        List<Application.ActivityLifecycleCallbacks> callbacks = ReflectionHelpers.getField(
                RuntimeEnvironment.getApplication(), "mActivityLifecycleCallbacks");
        for (Application.ActivityLifecycleCallbacks callback : callbacks) {
            if (callback instanceof AppOpenManager) {
                return (AppOpenManager) callback;
            }
        }
        // This makes a missing registration fail with a clear message instead of a
        // NullPointerException later.
        throw new AssertionError("AppOpenManager is not registered");
    }

    @Test
    public void startShowsHomeWithAppOpenAdAndNativeAd() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertNotNull(app.prefs);
        // Running the main looper delivers the load callback that the constructor's fetchAd
        // started, so appOpenAd is set afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        AppOpenManager manager = appOpenManager();
        AppOpenAd ad = manager.appOpenAd;
        assertNotNull(ad);

        // setup runs create, start and resume. The start arrives while the started count is 0, so
        // the loaded ad is shown on this activity.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertSame(activity, ad.shownOn);
        assertSame(manager, ((AppOpenAdHelper) ad.callback).appOpenManager);
        // A shown ad is used once, which leaves the field empty.
        assertNull(manager.appOpenAd);
        // The native ad shows in its template on the light-blue background.
        assertEquals(View.VISIBLE, activity.nativeAdView.getVisibility());
        assertEquals(View.VISIBLE, activity.nativeAdView.template.getVisibility());
        assertNotNull(activity.nativeAdView.nativeAd);
        // The background must be a ColorDrawable, or the cast throws before the colour is
        // compared.
        assertEquals(activity.getResources().getColor(R.color.lightblue),
                ((ColorDrawable) activity.nativeAdView.template.getBackground()).getColor());
    }

    @Test
    public void foregroundWithoutLoadedAdRequestsOneForTheNextForeground() {
        shadowOf(Looper.getMainLooper()).idle();
        AppOpenManager manager = appOpenManager();
        // Clearing the ad forces the first start down the fetchAd branch.
        manager.appOpenAd = null;

        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        AppOpenAd requested = manager.appOpenAd;
        assertNotNull(requested);
        // Another activity while the app is in the foreground shows nothing.
        ActivityController<MainActivity> second = Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(requested.shownOn);

        // Stopping both activities brings the count back to 0, so the next start counts as a
        // foreground and shows the requested ad.
        first.pause().stop();
        second.pause().stop();
        MainActivity back = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(back, requested.shownOn);
    }

    @Test
    public void purchasedShowsNoAds() {
        new PreferencesHelper(RuntimeEnvironment.getApplication()).setPurchased(true);
        shadowOf(Looper.getMainLooper()).idle();
        AppOpenAd ad = appOpenManager().appOpenAd;

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Dereferencing the ad needs it to have loaded when the application was created, before
        // the purchase flag was written. The check in onActivityStarted is what keeps it from
        // being shown.
        assertNull(ad.shownOn);
        assertEquals(View.GONE, activity.nativeAdView.getVisibility());
        assertNull(activity.nativeAdView.nativeAd);
    }
}
