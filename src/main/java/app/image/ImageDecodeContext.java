/*
 * Groups what an image decode needs into one immutable holder passed around as a single argument:
 * image header parsers, Glide's byte-array and bitmap pools, and a content resolver.
 */
package app.image;

import android.content.ContentResolver;

import app.defaults.DecodeDefaults;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.util.List;

public final class ImageDecodeContext {
    public final ArrayPool arrayPool;
    public final BitmapPool bitmapPool;
    public final ContentResolver resolver;
    public final List<ImageHeaderParser> parsers;

    static {
        // The new instance is thrown away; creating it only runs DecodeDefaults' initialization
        // once, when this class is first initialized.
        new DecodeDefaults();
    }

    public ImageDecodeContext(List<ImageHeaderParser> parsers, ArrayPool arrayPool, BitmapPool bitmapPool, ContentResolver resolver) {
        this.arrayPool = arrayPool;
        this.bitmapPool = bitmapPool;
        this.resolver = resolver;
        this.parsers = parsers;
    }
}
