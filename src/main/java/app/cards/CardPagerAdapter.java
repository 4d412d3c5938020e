package app.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.sydetia.myapcc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of the route map's summary cards: one "adapter" layout per CardItem, showing the category
 * icon, its name and "Clean x of N", with a completed badge once every entry is done.
 */
public class CardPagerAdapter extends PagerAdapter {
    /** The card view of each page while it is alive, else null; same indices as items. */
    public final List<CardView> views = new ArrayList<>();
    /**
     * Callers fill items and must size views to match, with nulls, before any page is made,
     * because views.set does not grow the list.
     */
    public final List<CardItem> items = new ArrayList<>();
    /** Elevation of a card at rest; taken from the first card made when still 0. */
    public float baseElevation;

    public CardPagerAdapter() {
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key is its inflated view, as instantiateItem returns it.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false so the card view itself is returned; it is added to the container
        // explicitly on the next line.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.adapter, container, false);
        container.addView(view);
        CardItem item = items.get(position);
        // {pending icon, completed icon}, the same pair the map's markers of this category use.
        int[] icons = iconsOf(item.name);
        ((ImageView) view.findViewById(R.id.ivType)).setImageResource(icons[0]);
        ((TextView) view.findViewById(R.id.tvTitle)).setText(item.name);
        ((TextView) view.findViewById(R.id.tvSubTitle)).setText(item.text);
        ((ImageView) view.findViewById(R.id.ivTypeIv)).setImageResource(icons[1]);
        ((TextView) view.findViewById(R.id.tvType)).setText("Completed");
        // The badge is GONE rather than INVISIBLE for unfinished categories, so it takes no space.
        view.findViewById(R.id.cardViewBtm).setVisibility(item.complete ? View.VISIBLE : View.GONE);

        CardView cardView = view.findViewById(R.id.cardView);
        // Only the first card made reads the layout's elevation. A value set beforehand, as in
        // CardFragmentPagerAdapter, is kept.
        if (baseElevation == 0) {
            baseElevation = cardView.getCardElevation();
        }
        // Throws IndexOutOfBoundsException when views is shorter than items.
        views.set(position, cardView);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Cleared so that views holds only the cards of live pages.
        views.set(position, null);
    }

    /**
     * Names must match exactly, case included, and any other name falls back to the bin icons. A
     * null name throws, as a switch on a null String does.
     */
    private static int[] iconsOf(String name) {
        switch (name) {
            case "Chronic Spot":
                return new int[] {R.drawable.ic_chornic_marker, R.drawable.ic_chronic_complete};
            case "Water ATM":
                return new int[] {R.drawable.ic_water_maeker, R.drawable.ic_water_complete};
            case "Ramp":
                return new int[] {R.drawable.ic_ramp_marker, R.drawable.ic_ramp_complete};
            case "Garbage Complaints":
                return new int[] {R.drawable.ic_grab_marker, R.drawable.ic_grab_complete};
            case "Pothole Complaints":
                return new int[] {R.drawable.ic_pothol_marker, R.drawable.ic_pothol_complete};
            default:
                return new int[] {R.drawable.ic_bin_marker, R.drawable.ic_bin_complete};
        }
    }
}
