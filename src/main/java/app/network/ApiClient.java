package app.network;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the app; its base URL is the setting read by {@link #baseUrl()}.
 */
public final class ApiClient {
    /**
     * The backend address the code names (the attendance uploads used it in full).
     */
    public static final String DEFAULT_BASE_URL = "https://portal.example/app/index.php/api/";

    /**
     * Guarded by the class lock through getInstance.
     */
    private static ApiClient instance;

    private final String baseUrl;
    private final ApiService service;

    private ApiClient(String baseUrl) {
        this.baseUrl = baseUrl;
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // Retrofit posts callbacks to the main thread only when it sees a Dalvik VM; the executor
        // makes that explicit, so every callback runs on the main thread wherever the app runs.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build();
        service = retrofit.create(ApiService.class);
    }

    /**
     * The backend's base URL, ending in "index.php/api/": the system property "myapcc.baseUrl",
     * or the address the code names when it is unset.
     */
    public static String baseUrl() {
        // Read on every getInstance call. Retrofit rejects a base URL without a trailing "/", so
        // the property has to keep it.
        return System.getProperty("myapcc.baseUrl", DEFAULT_BASE_URL);
    }

    /**
     * Returns the client for the current base URL, building it again when the setting changed.
     */
    public static synchronized ApiClient getInstance() {
        String url = baseUrl();
        // A changed URL builds a new client. Services already taken from the old client keep the
        // old URL.
        if (instance == null || !instance.baseUrl.equals(url)) {
            instance = new ApiClient(url);
        }
        return instance;
    }

    public ApiService getService() {
        return service;
    }
}
