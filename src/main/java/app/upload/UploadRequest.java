/*
 * Builds and sends a multipart form upload on OkHttp. A Builder collects the target URL, text
 * fields and files in insertion order, and UploadRequest wraps it. enqueue turns it into a
 * multipart body, wrapped in ProgressBody when a progress listener was set beforehand, and sends
 * it on a shared client. Progress, the parsed JSON object or an ApiError marked connectionError,
 * responseFromServerError or parseError is posted through a main-looper Handler, so listeners run
 * on the main thread.
 */
package app.upload;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.errors.ApiError;
import app.listeners.ProgressListener;
import app.listeners.ResponseListener;
import app.network.ApiClient;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * A multipart POST of text fields and files on OkHttp; the reply's JSON object, or the error,
 * reaches the ResponseListener on the main thread.
 */
public class UploadRequest<T> {
    /**
     * One client shared by every upload, so its connection pool and dispatcher threads are reused.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Builder<T> builder;
    /**
     * Read while enqueue builds the body; setting it after enqueue does not affect that request.
     */
    private ProgressListener progressListener;

    public UploadRequest(Builder<T> builder) {
        this.builder = builder;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    /**
     * Sends the request in the background.
     */
    public void enqueue(ResponseListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Text fields go first, in the order addParam put them, which the LinkedHashMap keeps.
        for (Map.Entry<String, String> param : builder.params.entrySet()) {
            body.addFormDataPart(param.getKey(), param.getValue());
        }
        for (Map.Entry<String, File> file : builder.files.entrySet()) {
            // The type is guessed from the file name's extension, e.g. "photo.jpg" gives
            // image/jpeg. An unknown extension gives null, and the part falls back to
            // application/octet-stream.
            String type = URLConnection.guessContentTypeFromName(file.getValue().getName());
            body.addFormDataPart(file.getKey(), file.getValue().getName(),
                    RequestBody.create(file.getValue(), MediaType.parse(type == null ? "application/octet-stream" : type)));
        }
        RequestBody requestBody = body.build();
        // The body is wrapped only when a listener exists, so plain uploads post no progress
        // messages.
        if (progressListener != null) {
            requestBody = new ProgressBody(requestBody, progressListener, main);
        }
        Request request = new Request.Builder().url(builder.url).tag(builder.tag).post(requestBody).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection failures and cancellation arrive here on an OkHttp thread; the error,
                // with e.toString() as its message, is posted to the main thread.
                main.post(() -> listener.onError(new ApiError(e.toString(), "connectionError", e)));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The whole body is read as a string before the status is checked, so an error
                // reply's text becomes the ApiError message.
                String text = response.body().string();
                // isSuccessful means a status from 200 to 299; any other status ends here without
                // parsing.
                if (!response.isSuccessful()) {
                    main.post(() -> listener.onError(new ApiError(text, "responseFromServerError", null)));
                    return;
                }
                try {
                    // The reply must be a JSON object: a JSON array or plain text throws
                    // JSONException and is reported as parseError.
                    JSONObject json = new JSONObject(text);
                    main.post(() -> listener.onResponse(json));
                } catch (JSONException e) {
                    main.post(() -> listener.onError(new ApiError(e.toString(), "parseError", e)));
                }
            }
        });
    }

    /**
     * Collects the URL and the fields of an upload.
     */
    public static class Builder<T> {
        final String url;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, File> files = new LinkedHashMap<>();
        Object tag;

        /** An address under the backend the code names is sent to the base-URL setting instead. */
        public Builder(String url) {
            this.url = url.startsWith(ApiClient.DEFAULT_BASE_URL)
                    ? ApiClient.baseUrl() + url.substring(ApiClient.DEFAULT_BASE_URL.length()) : url;
        }

        public Builder<T> addParam(String name, String value) {
            // A second call with the same name replaces the earlier value.
            params.put(name, value);
            return this;
        }

        public Builder<T> addParam(String name, File file) {
            // Files live in their own map, so a file and a text field under the same name are both
            // sent.
            files.put(name, file);
            return this;
        }

        public Builder<T> setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        /**
         * OkHttp has no request priority: requests go out in the order they are made, so the
         * value changes nothing.
         */
        public Builder<T> setPriority(int priority) {
            return this;
        }
    }

    /**
     * Passes the body through and reports the bytes written so far.
     */
    private static final class ProgressBody extends RequestBody {
        private final RequestBody body;
        private final ProgressListener listener;
        private final Handler main;

        ProgressBody(RequestBody body, ProgressListener listener, Handler main) {
            this.body = body;
            this.listener = listener;
            this.main = main;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // The total is read once. It is -1 when the wrapped body's length is unknown and is
            // passed on as it is.
            long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    // Bytes are counted after the write succeeds, and each write posts one
                    // message: a 100-byte body written as 60 then 40 reports 60/100, then 100/100.
                    super.write(source, byteCount);
                    written += byteCount;
                    // The copy gives the posted lambda this write's count; reading the field later
                    // could show a larger value.
                    long sent = written;
                    main.post(() -> listener.onProgress(sent, total));
                }
            });
            body.writeTo(counting);
            // The counting sink buffers, so data left in it reaches sink and gets reported only
            // through this flush.
            counting.flush();
        }
    }
}
