package app.listeners;

/**
 * Told on the main thread how many bytes of an upload's body have been sent so far.
 */
public interface ProgressListener {
    /**
     * uploadedBytes grows with each write. totalBytes is the body length, or -1 when the length is
     * unknown.
     */
    void onProgress(long uploadedBytes, long totalBytes);
}
