/*
 * A Glide model loader for local Uris with the file, android.resource or content scheme. Each
 * nested factory is both the ModelLoaderFactory and the FetcherFactory, so the UriLoader it builds
 * calls back into it for fetchers. buildLoadData keys each load by the Uri and asks that factory
 * for a fetcher. The fetcher reads through the ContentResolver as an InputStream, a
 * ParcelFileDescriptor or an AssetFileDescriptor, depending on which factory was registered. Apart
 * from the delegate, the loader keeps no state.
 */
package app.loader;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

public final class UriLoader<Data> implements ModelLoader {
    /**
     * The factory that built this loader, which is the only part that varies by data type.
     */
    public final FetcherFactory<Data> delegate;

    /**
     * Schemes are matched exactly. A Uri without a scheme has a null scheme and is rejected, and
     * http or https Uris are left to other loaders.
     */
    public static final Set<String> SUPPORTED_SCHEMES = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList(
                    "file",
                    "android.resource",
                    "content"
            )));

    /**
     * One UriLoader class serves all three data types because only the fetcher differs between
     * them.
     */
    public interface FetcherFactory<Data> {
        DataFetcher<Data> buildFetcher(Uri uri);
    }

    public UriLoader(FetcherFactory<Data> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean handles(Object model) {
        // A model that is not a Uri throws ClassCastException here instead of returning false.
        Uri uri = (Uri) model;
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }

    /**
     * Each factory serves as both the ModelLoaderFactory and the FetcherFactory, so build
     * hands itself to UriLoader as the delegate.
     */
    public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<Uri, AssetFileDescriptor>, FetcherFactory<AssetFileDescriptor> {
        /**
         * The resolver through which every fetcher built by this factory opens the Uri.
         */
        public final ContentResolver contentResolver;

        public AssetFileDescriptorFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public final DataFetcher<AssetFileDescriptor> buildFetcher(Uri uri) {
            // Produces AssetFileDescriptor data, which can cover only part of a file, unlike a
            // plain descriptor.
            return new AssetFileDescriptorLocalUriFetcher(this.contentResolver, uri);
        }

        @Override
        public final ModelLoader<Uri, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            // multiFactory is not consulted, because fetching needs nothing beyond this factory's
            // ContentResolver.
            return new UriLoader<>(this);
        }
    }

    public static final class StreamFactory implements ModelLoaderFactory<Uri, InputStream>, FetcherFactory<InputStream> {
        public final ContentResolver contentResolver;

        public StreamFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public final DataFetcher<InputStream> buildFetcher(Uri uri) {
            // Produces an InputStream opened through the ContentResolver.
            return new StreamLocalUriFetcher(this.contentResolver, uri);
        }

        @Override
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new UriLoader<>(this);
        }
    }

    /**
     * Same pattern as the other factories, yielding ParcelFileDescriptor data.
     */
    public static final class ParcelFileDescriptorFactory implements ModelLoaderFactory<Uri, ParcelFileDescriptor>, FetcherFactory<ParcelFileDescriptor> {
        public final ContentResolver contentResolver;

        public ParcelFileDescriptorFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public final DataFetcher<ParcelFileDescriptor> buildFetcher(Uri uri) {
            // Produces a ParcelFileDescriptor for the Uri, read through the same resolver.
            return new FileDescriptorLocalUriFetcher(this.contentResolver, uri);
        }

        @Override
        public final ModelLoader<Uri, ParcelFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            return new UriLoader<>(this);
        }
    }

    @Override
    public final LoadData buildLoadData(Object obj, int width, int height, Options options) {
        Uri uri = (Uri) obj;
        // The cache key comes from the Uri alone, so equal Uris give equal keys. A new fetcher is
        // built on each call, and it holds the resolver and the Uri.
        return new LoadData<>(new ObjectKey(uri), this.delegate.buildFetcher(uri));
    }
}
