package app.cards;

import android.content.Context;

/**
 * A card pager adapter whose cards rest at a given elevation (in pixels) instead of the one read
 * from the first card.
 */
public final class CardFragmentPagerAdapter extends CardPagerAdapter {

    public CardFragmentPagerAdapter(Context context, float baseElevation) {
        // A nonzero value survives instantiateItem, while 0 is still replaced by the first card's
        // elevation.
        this.baseElevation = baseElevation;
    }
}
