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
        routeMapFragment.fetchRoutes();
    }
}
