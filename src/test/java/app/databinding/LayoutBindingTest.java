/*
 * Inflates each layout listed in DataBinderMapperImpl.layoutIds through DataBindingUtil and
 * requires a binding whose View fields are all filled. For every entry it builds and sets up an
 * AppTheme activity, looks up the layout's resource entry name for the failure messages, then
 * walks the binding's class chain reading each View-typed field by reflection.
 */
package app.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydetia.myapcc.DataBinderMapperImpl;
import com.sydetia.myapcc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    @Test
    public void everyMappedLayoutInflatesIntoItsBindingWithItsViewsFound() throws Exception {
        for (int i = 0; i < DataBinderMapperImpl.layoutIds.size(); i++) {
            // A fresh activity each: the two map layouts hold a map fragment under the same id.
            ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
            // The theme goes on before setup() so it is in place when onCreate runs; AppCompat
            // widgets in the layouts need an AppCompat theme.
            controller.get().setTheme(R.style.AppTheme);
            AppCompatActivity activity = controller.setup().get();
            LayoutInflater inflater = LayoutInflater.from(activity);
            // layoutIds is read by position with keyAt, so its keys are the layout resource ids
            // and i only counts them.
            int layout = DataBinderMapperImpl.layoutIds.keyAt(i);
            String name = activity.getResources().getResourceEntryName(layout);
            // A null parent with attach false leaves the root free, and a null result fails with
            // the layout name.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
            assertNotNull(name, binding);
            // The walk covers the generated class and its superclasses but stops before
            // ViewDataBinding, so that class's own View fields are not checked.
            for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (View.class.isAssignableFrom(field.getType())) {
                        // Generated view fields need not be public, so access is opened before
                        // reading each one.
                        field.setAccessible(true);
                        assertNotNull(name + ": " + field.getName(), field.get(binding));
                    }
                }
            }
        }
    }
}
