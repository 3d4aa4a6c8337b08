/*
 * Subclass of l whose only addition is a final reference to the AppOpenManager given at
 * construction.
 */
package app.ads;

import com.torlera.whats.web.scan.utils.AppOpenManager;

import d.d.b.a.a.l;

public class AppOpenAdHelper extends l
{
    public AppOpenAdHelper(AppOpenManager appOpenManager) {
        super();
        this.appOpenManager = appOpenManager;
    }
    public final AppOpenManager appOpenManager;
}
