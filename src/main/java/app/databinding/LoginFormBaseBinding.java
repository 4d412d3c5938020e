/*
 * Abstract base for the login form binding. It holds the login and privacy buttons, the mobile
 * number and full name inputs, and their two panel views. The two inputs and the two panel views
 * are also exposed under other field names that point at the same objects.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class LoginFormBaseBinding extends ViewDataBinding {
    public final AppCompatButton btnLogin;
    public final Button btnPrivacy;
    public final TextInputEditText etFullName;
    public final TextInputEditText etMobileNo;
    public final View vFullName;
    public final View vMobileNo;
    /** The same views under the names the login handlers read them by. */
    public final TextInputEditText mobileInput;
    public final TextInputEditText nameInput;
    public final TextInputEditText nameText;
    public final View primaryPanel;
    public final View secondaryPanel;
    
    public LoginFormBaseBinding(Object _bindingComponent, View _root, AppCompatButton btnLogin, Button btnPrivacy, TextInputEditText etFullName, TextInputEditText etMobileNo, View vFullName, View vMobileNo) {
        super(_bindingComponent, _root, 0);
        this.btnLogin = btnLogin;
        this.btnPrivacy = btnPrivacy;
        this.etFullName = etFullName;
        this.etMobileNo = etMobileNo;
        this.vFullName = vFullName;
        this.vMobileNo = vMobileNo;
        this.mobileInput = etMobileNo;
        // Both nameInput and nameText hold the full name field, so that one view is reachable
        // under three field names.
        this.nameInput = etFullName;
        this.nameText = etFullName;
        // primaryPanel is the mobile number panel, and secondaryPanel is the full name panel.
        this.primaryPanel = vMobileNo;
        this.secondaryPanel = vFullName;
    }
}
