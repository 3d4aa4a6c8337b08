// Stand-in for the mobile ads SDK (not served by any registry under these names): just enough
// of it for the app to run, with no network and no real ads.
package d.d.b.a.a;

import android.content.Context;

import d.d.b.a.a.w.j;
import d.d.b.a.e.a.sk2;
import d.d.b.a.e.a.xm;

/** Ad loader: each request delivers one blank native ad to the builder's listener. */
public class d_2 {
    public final Context context;
    public final sk2 builder;

    public d_2(Context context, sk2 builder) {
        this.context = context;
        this.builder = builder;
    }

    public void a(e_2 request) {
        final j.a listener = builder.listener.a;
        xm.b.post(new Runnable() {
            @Override
            public void run() {
                listener.a(new j());
            }
        });
    }
}
