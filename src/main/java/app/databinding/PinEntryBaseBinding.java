/*
 * Abstract base for a PIN entry binding that holds the verify button and the PIN field; the PIN
 * field is exposed under two field names that point at the same view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.alimuzaffar.lib.pin.PinEntryEditText;

public abstract class PinEntryBaseBinding extends ViewDataBinding {
    public final AppCompatButton btnVerify;
    public final PinEntryEditText etPin;
    /** The same code field under the name the verify handler reads it by. */
    public final PinEntryEditText otpInput;
    
    public PinEntryBaseBinding(Object _bindingComponent, View _root, AppCompatButton btnVerify, PinEntryEditText etPin) {
        super(_bindingComponent, _root, 0);
        this.btnVerify = btnVerify;
        this.etPin = etPin;
        this.otpInput = etPin;
    }
}
