package app.attendance;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

/**
 * Used for Dexter permission errors on RouteMapFragment; it only shows a short toast and does
 * not retry.
 */
public final class PermissionErrorListener implements PermissionRequestErrorListener {

    public final RouteMapFragment fragment;

    public PermissionErrorListener(RouteMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(DexterError dexterError) {
        // getActivity() can be null if the fragment is detached when the error arrives.
        Toast.makeText(fragment.getActivity(), "Error occurred! ", Toast.LENGTH_SHORT).show();
    }
}
