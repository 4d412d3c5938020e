/*
 * A Glide model loader that handles Uri models with an http or https scheme. It converts each Uri
 * to a GlideUrl from its full string and passes width, height and options unchanged to a delegate
 * loader. The nested factory gets that delegate from Glide's MultiModelLoaderFactory, which makes
 * this loader a thin adapter from Uri to the GlideUrl pipeline.
 */
package app.loader;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Turns http and https Uris into a GlideUrl and lets whichever GlideUrl loader was supplied do
 * the fetch.
 */
public final class HttpUriLoader<Data> implements ModelLoader {
    public final ModelLoader<GlideUrl, Data> delegate;
    /**
     * Matching is exact and case-sensitive. A relative Uri has a null scheme, so contains returns
     * false and the Uri is not handled.
     */
    public static final Set<String> SUPPORTED_SCHEMES = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList("http", "https")));

    public HttpUriLoader(ModelLoader<GlideUrl, Data> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        // The raw ModelLoader type lets any object arrive here, and a model that is not a Uri
        // throws ClassCastException.
        Uri uri = (Uri) model;
        return this.delegate.buildLoadData(new GlideUrl(uri.toString()), width, height, options);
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
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // The delegate is whatever multiFactory resolves for GlideUrl to InputStream when
            // this loader is built.
            return new HttpUriLoader<>(multiFactory.build(GlideUrl.class, InputStream.class));
        }
    }
}
