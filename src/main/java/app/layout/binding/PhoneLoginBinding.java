/*
 * Exposes the views of a phone-number form: a country code picker, number and message inputs, send
 * and clear buttons, a switch and a container, all handed in by the caller. getRoot returns the
 * outer LinearLayout that holds the rest. The fields are final, so a binding stays tied to one
 * inflated hierarchy, and a new inflation needs a new instance.
 */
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

public final class PhoneLoginBinding implements ViewBinding {
    /**
     * root is the outermost view; container comes in its own argument, so the two can be different
     * LinearLayouts.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatEditText numberInput;

    @NonNull
    public final AppCompatButton sendButton;

    @NonNull
    public final SwitchCompat toggle;

    @NonNull
    public final AppCompatButton clearButton;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppCompatEditText messageInput;
    @NonNull
    public final CountryCodePicker countryPicker;


    /**
     * Arguments are matched by position. numberInput and messageInput are both AppCompatEditText,
     * and clearButton and sendButton are both AppCompatButton, so swapping either pair still
     * compiles.
     */
    public PhoneLoginBinding(@NonNull LinearLayout rootView, @NonNull CountryCodePicker countryPicker,
                             @NonNull AppCompatButton clearButton, @NonNull LinearLayout container,
                             @NonNull AppCompatEditText messageInput, @NonNull TemplateView nativeAdView,
                             @NonNull AppCompatEditText numberInput, @NonNull AppCompatButton sendButton,
                             @NonNull SwitchCompat toggle) {
        // Fields are assigned in parameter order, not declaration order; each parameter feeds the
        // field with its name.
        this.root = rootView;
        this.countryPicker = countryPicker;
        this.clearButton = clearButton;
        this.container = container;
        this.messageInput = messageInput;
        this.numberInput = numberInput;
        this.sendButton = sendButton;
        this.toggle = toggle;

    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
