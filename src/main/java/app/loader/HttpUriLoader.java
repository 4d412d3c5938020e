package app.loader;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import options.Options;

/**
 * Turns http and https Uris into a StringUrl and lets whichever StringUrl loader was supplied do
 * the fetch.
 */
public final class HttpUriLoader<Data> implements ModelLoader {
    public final ModelLoader<StringUrl, Data> delegate;
    public static final Set<String> SUPPORTED_SCHEMES = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList("http", "https")));

    public HttpUriLoader(ModelLoader<StringUrl, Data> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri) model;
        // The Uri is flattened with toString. Width, height and options pass through unchanged.
        return this.delegate.buildLoadData(new StringUrl(uri.toString()), width, height, options);
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }

    public static final class HttpUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        public HttpUriLoaderFactory() {
        }

        @Override
        public final ModelLoader<Uri, InputStream> buildLoader(MultiModelLoaderFactory multiFactory) {
            // The delegate is whatever multiFactory resolves for StringUrl to InputStream when
            // this loader is built.
            return new HttpUriLoader<>(multiFactory.build(StringUrl.class, InputStream.class));
        }
    }
}
