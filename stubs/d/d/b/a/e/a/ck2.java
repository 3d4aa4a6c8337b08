// Stand-in for the mobile ads SDK (not served by any registry under these names): just enough
// of it for the app to run, with no network and no real ads.
package d.d.b.a.e.a;

import android.content.Context;

/** Makes the native ad loader's builder for one ad unit. */
public class ck2 {
    public final vj2 clients;
    public final Context context;
    public final String adUnitId;
    public final bb adapterCreator;

    public ck2(vj2 clients, Context context, String adUnitId, bb adapterCreator) {
        this.clients = clients;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    public Object b(Context context, boolean remote) {
        return new sk2(context, adUnitId);
    }
}
