/*
 * Abstract binding holding four card views; the constructor stores each argument in the field of
 * the same stem, so an implementation must pass its views in Citizen, Management, Partner, Staff
 * order.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ManagementCardsBinding extends ViewDataBinding {
    public final CardView cvCitizen;
    public final CardView cvManagement;
    public final CardView cvPartner;
    public final CardView cvStaff;

    public ManagementCardsBinding(Object _bindingComponent, View _root, CardView Citizen, CardView Management, CardView Partner, CardView Staff) {
        super(_bindingComponent, _root, 0);
        this.cvCitizen = Citizen;
        this.cvManagement = Management;
        this.cvPartner = Partner;
        this.cvStaff = Staff;
    }
}
