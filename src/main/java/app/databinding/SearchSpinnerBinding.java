/*
 * Abstract binding holding four linear layouts and a searchable spinner. The constructor stores
 * the spinner in both searchSpinner and vehicleSpinner, and the Spinner layout in both
 * spinnerLayout and staffControls, so each pair names a single view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.sydetia.myapcc.utils.CustomSearchableSpinner;

public abstract class SearchSpinnerBinding extends ViewDataBinding {
   public final LinearLayout homeLayout;
   public final LinearLayout infoLayout;
   public final LinearLayout searchLayout;
   public final LinearLayout spinnerLayout;
   public final CustomSearchableSpinner searchSpinner;
   /** The same views under the names the live map's handlers read them by. */
   public final CustomSearchableSpinner vehicleSpinner;
   public final LinearLayout staffControls;

   public SearchSpinnerBinding(Object _bindingComponent, View _root, LinearLayout Home, LinearLayout Info, LinearLayout Search, LinearLayout Spinner, CustomSearchableSpinner Spinner2) {
      super(_bindingComponent, _root, 0);
      this.homeLayout = Home;
      this.infoLayout = Info;
      this.searchLayout = Search;
      this.spinnerLayout = Spinner;
      this.searchSpinner = Spinner2;
      this.vehicleSpinner = Spinner2;
      // staffControls is the same layout object as spinnerLayout, so a visibility change made
      // through one name shows through the other.
      this.staffControls = Spinner;
   }
}
