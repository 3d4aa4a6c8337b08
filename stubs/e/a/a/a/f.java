// Stand-in for the phone number library adapter: hands on to libphonenumber-android.
package e.a.a.a;

import android.content.Context;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

/** The phone number utility. */
public class f {
    public final PhoneNumberUtil a;

    public f(PhoneNumberUtil util) {
        a = util;
    }

    public static f b(Context context) {
        return new f(PhoneNumberUtil.createInstance(context));
    }

    public static String v(CharSequence number) {
        return PhoneNumberUtil.normalizeDigitsOnly(number);
    }
}
