package app.attendance;

import app.listeners.ProgressListener;

/**
 * Upload progress is ignored; both attendance uploads use this listener.
 */
public final class NoOpProgressListener implements ProgressListener {
    @Override
    public void onProgress(long uploadedBytes, long totalBytes) {

    }
}
