/*
 * Abstract binding for a form item that holds an action button, an icon, two linear layouts and
 * the datum the item shows; how a datum reaches the views is left to setDatum in subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.sydetia.myapcc.model.TODOFormData;

public abstract class FormItemBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final ImageView iconView;
    public final LinearLayout topLayout;
    public final LinearLayout bottomLayout;
    public TODOFormData.Datum mDatum;

    public FormItemBinding(Object _bindingComponent, View _root, AppCompatButton Button, ImageView Image, LinearLayout Issue, LinearLayout Solved) {
        super(_bindingComponent, _root, 0);
        this.actionButton = Button;
        this.iconView = Image;
        // The layout passed as Issue becomes topLayout and the one passed as Solved becomes
        // bottomLayout.
        this.topLayout = Issue;
        this.bottomLayout = Solved;
    }

    public abstract void setDatum(TODOFormData.Datum data);
}
