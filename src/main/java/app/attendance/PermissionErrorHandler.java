/*
 * Shows a short fixed toast when Dexter reports an error while it requests LiveMapFragment's
 * permissions; the DexterError itself is neither shown nor logged.
 */
package app.attendance;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

public final class PermissionErrorHandler implements PermissionRequestErrorListener {
    public final LiveMapFragment fragment;

    public PermissionErrorHandler(LiveMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(DexterError dexterError) {
        Toast.makeText(fragment.requireActivity(), "Error occurred! ", Toast.LENGTH_SHORT).show();
    }
}
