/*
 * Keeps RouteMapFragment's map in step with its card pager. Each page selection shows the markers
 * for the card at that position and stores its type as the current marker type; page indices match
 * the markers list that VehicleBinCallback builds one card at a time.
 */
package app.attendance;

import android.util.Log;

import androidx.viewpager.widget.ViewPager;

public final class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final RouteMapFragment fragment;

    public PageChangeListener(RouteMapFragment routeMapFragment) {
        this.fragment = routeMapFragment;
    }

    @Override
    public final void onPageSelected(int position) {
        int i = RouteMapFragment.INITIAL_VALUE;
        Log.e("y", "onPageSelected: postion " + position);

        this.fragment.showMarkersOfType(this.fragment.markers.get(position));
        this.fragment.markerType = this.fragment.markers.get(position).type;
    }
}
