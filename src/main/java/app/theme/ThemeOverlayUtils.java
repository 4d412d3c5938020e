/*
 * Builds a context for inflating a view. The materialThemeOverlay set on the view or its default
 * style goes on top of the given context, and any android:theme or app theme named in the
 * attribute set is reapplied above the overlay. Both styled-attribute lookups recycle their
 * TypedArray before the result is used.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.R;

import androidx.appcompat.view.ContextThemeWrapper;

public final class ThemeOverlayUtils {
    public static final int[] THEME_ATTRS;
    public static final int[] OVERLAY_ATTRS;

    static {
        THEME_ATTRS = new int[]{ android.R.attr.theme, R.attr.theme };
        // Holds a single attribute, so the overlay is read at index 0.
        OVERLAY_ATTRS = new int[]{ com.sydetia.myapcc.R.attr.materialThemeOverlay };
    }

    public static Context createThemedContext(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        TypedArray ta = context.obtainStyledAttributes(set, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        // A result of 0 means no overlay is set in the attributes, the defStyleAttr or the
        // defStyleRes.
        int themeRes = ta.getResourceId(0, 0);
        ta.recycle();
        boolean alreadyWrapped = (context instanceof ContextThemeWrapper)
                && ((ContextThemeWrapper) context).getThemeResId() == themeRes;
        // Returns the context unchanged when there is no overlay, or when the context already
        // wraps this exact overlay, so nested views do not stack the same overlay twice.
        if (themeRes == 0 || alreadyWrapped) {
            return context;
        }
        ContextThemeWrapper wrapper = new ContextThemeWrapper(context, themeRes);
        TypedArray a = context.obtainStyledAttributes(set, THEME_ATTRS);
        int androidTheme = a.getResourceId(0, 0);
        int appTheme = a.getResourceId(1, 0);
        a.recycle();
        // android:theme at index 0 wins over the appcompat theme at index 1. Applying it with
        // force true lets the view's own theme override values the overlay set.
        int theme = androidTheme != 0 ? androidTheme : appTheme;
        if (theme != 0) {
            wrapper.getTheme().applyStyle(theme, true);
        }

        return wrapper;
    }
}
