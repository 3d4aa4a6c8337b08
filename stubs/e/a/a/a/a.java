// Stand-in for the phone number library adapter: hands on to libphonenumber-android.
package e.a.a.a;

import io.michaelrocks.libphonenumber.android.AsYouTypeFormatter;

/** Formats a number for a region as its digits are typed. */
public class a {
    public final AsYouTypeFormatter b;

    public a(f util, String regionCode) {
        b = util.a.getAsYouTypeFormatter(regionCode);
    }

    public void g() {
        b.clear();
    }

    public String j(char digit) {
        return b.inputDigit(digit);
    }
}
