package app.listeners;

import org.json.JSONObject;

import app.errors.ApiError;

/**
 * Receives the JSON object an upload answers, or the error that stopped it, on the main thread.
 */
public interface ResponseListener {
    void onResponse(JSONObject response);

    /**
     * Called instead of onResponse. error.detail tells which stage failed.
     */
    void onError(ApiError error);
}
