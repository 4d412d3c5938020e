package app.attendance;

/**
 * Periodic refresh task for RouteMapFragment routes.
 */
public final class RefreshRunnable implements Runnable {
    public final RouteMapFragment fragment;

    public RefreshRunnable(RouteMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        RouteMapFragment routeMapFragment = this.fragment;
        // It reschedules itself before fetching, so polling continues until the handler callbacks
        // are removed.
        routeMapFragment.handler.postDelayed(routeMapFragment.refreshRunnable, routeMapFragment.refreshIntervalMs);
        // The map is drawn again without the vehicle (the shown card's markers and the loaded route), so its
        // earlier position does not stay behind; the live reply of this refresh adds it where it is now.
        routeMapFragment.liveVehicles = null;
        if (!routeMapFragment.markers.isEmpty()) {
            routeMapFragment.showMarkersOfType(routeMapFragment.markers.get(routeMapFragment.binding.recyclerView.getCurrentItem()));
            RouteMapFragment.refreshData(routeMapFragment);
            return;
        }
        if (routeMapFragment.googleMap != null) {
            routeMapFragment.googleMap.clear();
        }
        routeMapFragment.fetchRoutes();
    }
}
