/*
 * Supplies onboarding pages to a ViewPager, one page per ScreenItem, each showing only that item's
 * image. instantiateItem builds each page view, adds it to the container and returns it as its own
 * key. That is why isViewFromObject compares by identity and destroyItem casts the key back to a
 * View to remove it.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.model.ScreenItem;

import java.util.ArrayList;
import java.util.List;

//Adapter class
public final class OnboardingPagerAdapter extends PagerAdapter {
    public final Context context;
    public final List<ScreenItem> screens;

    public OnboardingPagerAdapter(Context context, List<ScreenItem> screens) {
        this.context = context;
        this.screens = screens;
    }

    @Override
    public final int getCount() {
        return screens.size();
    }


    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return object == view;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int position,
            Object objectItem) {
        View view = (View) objectItem;
        viewGroup.removeView(view);
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int position) {
        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with no parent, so the layout root's own layout params are not applied; the
        // pager attaches the view in the addView call below.
        View view = layoutInflater.inflate(R.layout.layout_screen,
                null);


        ImageView imageView = view
                .findViewById(R.id.intro_img);
        imageView.setImageResource(screens.get(position).getScreenImg());


        viewGroup.addView(view);
        return view;
    }

}
