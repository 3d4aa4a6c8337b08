package app.layout.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.hbb20.CountryCodePicker;
import com.torlera.whats.web.scan.nativetemplates.TemplateView;

/**
 * Holds the views of the phone login layout. Every field is final and set once by the constructor,
 * so a binding always refers to the same views.
 */
public final class PhoneLoginBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatEditText codeInput;

    @NonNull
    public final AppCompatButton nextButton;

    @NonNull
    public final SwitchCompat toggle;

    @NonNull
    public final AppCompatButton cancelButton;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppCompatEditText phoneInput;
    @NonNull
    public final CountryCodePicker countryPicker;


    /**
     * Arguments are matched by position. codeInput and phoneInput are both AppCompatEditText, and
     * cancelButton and nextButton are both AppCompatButton, so swapping either pair still
     * compiles.
     */
    public PhoneLoginBinding(@NonNull LinearLayout rootView, @NonNull CountryCodePicker countryPicker,
                             @NonNull AppCompatButton cancelButton, @NonNull LinearLayout container,
                             @NonNull AppCompatEditText phoneInput, @NonNull TemplateView nativeAdView,
                             @NonNull AppCompatEditText codeInput, @NonNull AppCompatButton nextButton,
                             @NonNull SwitchCompat toggle) {
        this.root = rootView;
        this.countryPicker = countryPicker;
        this.cancelButton = cancelButton;
        this.container = container;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.nextButton = nextButton;
        this.toggle = toggle;

    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
