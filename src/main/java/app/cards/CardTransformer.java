package app.cards;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.sydetia.myapcc.R;

/**
 * Page transformer of the card pager: once enabled, the centred card is drawn 10% larger and
 * raised above the adapter's base elevation, and its neighbours shrink back as they move away.
 */
public final class CardTransformer implements ViewPager.PageTransformer {
    public final CardPagerAdapter adapter;
    public boolean enabled;

    public CardTransformer(ViewPager viewPager, CardPagerAdapter adapter) {
        this.adapter = adapter;
    }

    public void enable() {
        enabled = true;
    }

    @Override
    public void transformPage(View page, float position) {
        // Until enable() is called, pages keep their own scale and elevation.
        if (!enabled) {
            return;
        }
        // 1 for the centred page, falling to 0 one page width away.
        float nearness = 1f - Math.min(1f, Math.abs(position));
        // For example, position 0.5 gives nearness 0.5, scale 1.05 and 4.5 times the base
        // elevation; the centred page gets 1.1 and 8 times.
        page.setScaleX(1f + 0.1f * nearness);
        page.setScaleY(1f + 0.1f * nearness);
        // Every page must contain R.id.cardView.
        CardView cardView = page.findViewById(R.id.cardView);
        cardView.setCardElevation(adapter.baseElevation * (1f + 7f * nearness));
    }
}
