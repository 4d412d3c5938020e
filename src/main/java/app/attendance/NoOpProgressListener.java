package app.attendance;

import app.listeners.ProgressListener;

/**
 * Upload progress is ignored; the check-out upload uses this listener.
 */
public final class NoOpProgressListener implements ProgressListener {
    @Override
    public void onProgress(long uploadedBytes, long totalBytes) {

    }
}
