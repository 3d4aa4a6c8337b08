/*
 * Application subclass that starts the mobile ads SDK in onCreate through its settings singleton,
 * then builds the shared PreferencesHelper and hands it to a new AppOpenManager. The SDK start-up
 * runs under the settings object's lock and takes one of three paths chosen by its flags: queue
 * the completion listener, call a() without queuing it, or queue it and run the full set-up.
 * attachBaseContext installs MultiDex, which happens before onCreate.
 */
package com.torlera.whats.web.scan;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.RemoteException;

import androidx.multidex.MultiDex;

import com.torlera.whats.web.scan.utils.AppOpenManager;

import app.ads.PreferencesHelper;
import d.b.a.a.a.g;
import d.d.b.a.a.y.b;
import d.d.b.a.a.y.c_2;
import d.d.b.a.e.a.a0;
import d.d.b.a.e.a.bb;
import d.d.b.a.e.a.hk2;
import d.d.b.a.e.a.kl2;
import d.d.b.a.e.a.p;
import d.d.b.a.e.a.rm2;
import d.d.b.a.e.a.sa;
import d.d.b.a.e.a.sm2;
import d.d.b.a.e.a.tm2;
import d.d.b.a.e.a.um2;
import d.d.b.a.e.a.xm;

public class App extends Application {

    /**
     * Shared preferences helper, assigned in onCreate after the ads set-up, so it is null before
     * then.
     */
    public PreferencesHelper prefs;

    @Override
    public void onCreate() {
        super.onCreate();
        // Initialize the MobileAds SDK.

        c_2 onInitializationCompleteListener = new c_2() {
            @Override
            public void a(b status) {

            }
        };

        sm2 settingManager = sm2.e();
        synchronized (settingManager.b) {
            // d_3 is tested first, so once it is set, a later pass through this block only adds
            // another listener instead of repeating the set-up.
            if (settingManager.d_3) {
                sm2.e().a_4.add(onInitializationCompleteListener);
            } else if (settingManager.e) {
                settingManager.a();
            } else {
                // d_3 is set before any remote call, so it stays true even if a RemoteException
                // cuts the set-up short.
                settingManager.d_3 = true;
                sm2.e().a_4.add(onInitializationCompleteListener);
                try {
                    // Creates the sa.b singleton on first use so the call below never sees null.
                    if (sa.b == null) {
                        sa.b = new sa();
                    }
                    sa.b.b(this, null);
                    settingManager.d(this);
                    settingManager.c.i3(settingManager.new a(null));
                    settingManager.c.x0(new bb());
                    settingManager.c.initialize();
                    kl2 manager = settingManager.c;
                    rm2 initCallback = new rm2(settingManager, this);
                    manager.y6(null, new d.d.b.a.c.b<>(initCallback));
                    a0.a(this);
                    p<Boolean> initFlag = a0.y2;
                    // When the flag read through hk2 is false and b() does not end in "0", h is
                    // replaced by a tm2 and the listener is posted to xm.b wrapped in a um2.
                    if (!hk2.j.f.a(initFlag).booleanValue() && !settingManager.b().endsWith("0")) {
                        g.P2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.h = new tm2(settingManager);
                        xm.b.post(new um2(settingManager, onInitializationCompleteListener));
                    }
                } catch (RemoteException e) {
                    g.A2("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
        // prefs is assigned before AppOpenManager is built so the manager receives this helper;
        // the manager itself is not kept in a field.
        prefs = new PreferencesHelper(this);
        new AppOpenManager(this, prefs);

        try {
            PackageManager pm = getPackageManager();
            ApplicationInfo info = pm.getPackageInfo(getPackageName(), 0).applicationInfo;
            boolean isDebuggable = (0 != (info.flags & ApplicationInfo.FLAG_DEBUGGABLE));
        } catch (PackageManager.NameNotFoundException e) {}
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        try {
            // MultiDex.install runs in attachBaseContext so classes in secondary dex files can
            // load before onCreate.
            MultiDex.install(this);
        } catch (Exception e) {
        }

    }
}
