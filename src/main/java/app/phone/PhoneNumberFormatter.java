package app.phone;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;

import io.michaelrocks.libphonenumber.android.AsYouTypeFormatter;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

public class PhoneNumberFormatter implements TextWatcher {

    public Editable editable = null;
    public PhoneNumberUtil helper;
    public AsYouTypeFormatter formatter;
    public int countryCode;

    public boolean alwaysPrefix;
    public boolean formatting = false;

    public boolean pendingUpdate;
    public boolean updating = false;

    public PhoneNumberFormatter(Context context, String iso, int countryCode, boolean usePrefix) {
        if (iso == null || iso.length() == 0) {
            throw new IllegalArgumentException();
        } else {
            helper = PhoneNumberUtil.createInstance(context);
            this.countryCode = countryCode;
            formatter = helper.getAsYouTypeFormatter(iso);
            formatter.clear();
            if (editable != null) {
                formatting = true;
                String normalized = PhoneNumberUtil.normalizeDigitsOnly(editable);
                editable.replace(0, editable.length(), normalized, 0, normalized.length());
                formatting = false;
            }
            alwaysPrefix = usePrefix;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (!updating && !pendingUpdate && count > 0 && hasDigitsInRange(s, start, count) && !formatting) {
            pendingUpdate = true;
            formatter.clear();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!updating && !pendingUpdate && count > 0 && hasDigitsInRange(s, start, count)) {
            pendingUpdate = true;
            formatter.clear();
        }
    }

    public final boolean hasDigitsInRange(CharSequence s, int start, int count) {
        for (int i = start; i < start + count; i++) {
            if (!PhoneNumberUtils.isNonSeparator(s.charAt(i))) {
                return true;
            }
        }

        return false;
    }

    @Override
    public synchronized void afterTextChanged(Editable str) {
        if (pendingUpdate) {
            pendingUpdate = str.length() != 0;
        } else if (!updating) {
            int selection = Selection.getSelectionEnd(str);
            boolean atEnd = selection == str.length();
            String processed = formatNumber(str);

            if (!processed.equals(str.toString())) {
                if (!atEnd) {
                    int count = 0;
                    for (int i = 0; i < str.length() && i < selection; i++) {
                        if (PhoneNumberUtils.isNonSeparator(str.charAt(i))) {
                            count++;
                        }
                    }

                    selection = 0;
                    int total = 0;
                    boolean found = false;
                    while (selection < processed.length()) {
                        if (total == count) {
                            found = true;
                            break;
                        }

                        if (PhoneNumberUtils.isNonSeparator(processed.charAt(selection))) {
                            total++;
                        }

                        selection++;
                    }

                    if (!found) {
                        selection = 0;
                    }
                } else {
                    selection = processed.length();
                }
            }

            while (!atEnd && selection - 1 > 0 && !PhoneNumberUtils.isNonSeparator(processed.charAt(selection - 1))) {
                selection--;
            }

            try {
                updating = true;
                str.replace(0, str.length(), processed, 0, processed.length());
                updating = false;
                editable = str;
                Selection.setSelection(str, selection);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Formats the number with the country-code prefix, then strips the prefix from the result again.
    public final String formatNumber(CharSequence source) {
        formatter.clear();
        String number;

        String prefix = "+" + this.countryCode;
        if (this.alwaysPrefix || source.length() > 0 && source.charAt(0) != '0') {
            source = prefix + source;
        }

        int size = source.length();

        char cursor = '\u0000';
        String prior = "";

        for (int i = 0; i < size; i++) {
            char ch = source.charAt(i);
            if (PhoneNumberUtils.isNonSeparator(ch)) {
                if (cursor != '\u0000') {
                    prior = formatter.inputDigit(cursor);
                }

                cursor = ch;
            }
        }

        if (cursor != 0) {
            number = formatter.inputDigit(cursor).trim();
        } else {
            number = prior.trim();
        }

        if (alwaysPrefix || source.length() == 0 || source.charAt(0) != '0') {
            if (number.length() > prefix.length()) {
                int start = prefix.length();
                if (number.charAt(prefix.length()) == ' ') {
                    start = prefix.length() + 1;
                }
                number = number.substring(start);
            } else {
                number = "";
            }
        }

        return !TextUtils.isEmpty(number) ? number : "";
    }
}
