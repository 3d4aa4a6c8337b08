// Stand-in for the mobile ads SDK (not served by any registry under these names): just enough
// of it for the app to run, with no network and no real ads.
package d.d.b.a.e.a;

import android.content.Context;
import android.os.RemoteException;

/** Builds a native ad loader: X0 sets the listener, e3 builds. */
public class sk2 {
    public final Context context;
    public final String adUnitId;
    public d5 listener;

    public sk2(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void X0(d5 listener) throws RemoteException {
        this.listener = listener;
    }

    public sk2 e3() throws RemoteException {
        return this;
    }
}
