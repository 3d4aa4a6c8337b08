// Stand-in for the mobile ads SDK (not served by any registry under these names): just enough
// of it for the app to run, with no network and no real ads.
package d.d.b.a.e.a;

import android.content.Context;
import android.os.RemoteException;

/** The settings service the SDK's set-up talks to. */
public class kl2 {
    public final Context context;
    public sm2.a listener;
    public bb adapterCreator;
    public d.d.b.a.c.b<?> initCallback;
    public boolean initialized;

    public kl2(Context context) {
        this.context = context;
    }

    public void i3(sm2.a listener) throws RemoteException {
        this.listener = listener;
    }

    public void x0(bb adapterCreator) throws RemoteException {
        this.adapterCreator = adapterCreator;
    }

    public void initialize() throws RemoteException {
        initialized = true;
        if (listener != null) {
            listener.b();
        }
    }

    public void y6(String appId, d.d.b.a.c.b<?> initCallback) throws RemoteException {
        this.initCallback = initCallback;
    }
}
