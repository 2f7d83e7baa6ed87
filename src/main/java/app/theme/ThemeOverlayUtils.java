package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.lorledex.zlib.R;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * Utilities for dealing with the overlay theme.
 */
public final class ThemeOverlayUtils {

    public static final int[] themeAttrs = new int[]{android.R.attr.theme, R.attr.theme};
    public static final int[] themeOverlayAttrs = new int[]{R.attr.materialThemeOverlay};

    /**
     * Wraps a theme {@link Context} with the specified material theme overlay attribute (a
     * resource ID). Returns the given context if the resource ID is 0. This context wrapping
     * includes automatically wrapping with the existing android:theme attribute value.
     */
    public static Context wrapWithThemeOverlay(
            Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        // Only the overlay attribute is read here, with defStyle and defStyleRes as the fallbacks
        // when attrs does not set it.
        TypedArray a = context.obtainStyledAttributes(attrs, themeOverlayAttrs, defStyle, defStyleRes);

        int themeOverlayResId = a.getResourceId(0, 0);
        // The TypedArray is recycled as soon as the ID is read, because the variable is reused for
        // a second lookup below.
        a.recycle();

        // Don't wrap again if we're already wrapped with the compatible theme overlay attribute.
        boolean isAlreadyWrappedWithThemeOverlay =
                context instanceof ContextThemeWrapper
                        && ((ContextThemeWrapper) context).getThemeResId() == themeOverlayResId;

        // Zero means no overlay was resolved, so the caller's context is returned unchanged rather
        // than wrapped.
        if (themeOverlayResId == 0 || isAlreadyWrappedWithThemeOverlay) {
            // No theme overlay specified or we don't need to wrap further.
            return context;
        }

        ContextThemeWrapper contextWithAndroidTheme =
                new ContextThemeWrapper(context, themeOverlayResId);

        // This second lookup uses no default style, so only android:theme or the app theme
        // attribute set in attrs count.
        a = context.obtainStyledAttributes(attrs, themeAttrs);
        int androidThemeResId = a.getResourceId(0, 0);
        int androidThemeOverlayResId = a.getResourceId(1, 0);
        a.recycle();

        // android:theme takes precedence; the app theme attribute is used only when android:theme
        // resolves to zero.
        androidThemeResId = androidThemeResId != 0 ? androidThemeResId : androidThemeOverlayResId;
        // Reapplying with force true lets the view's own theme override values from the overlay,
        // since it is applied after the overlay.
        if (androidThemeResId != 0) {
            // Apply the android:theme (or theme) attribute again on the wrapped context.
            contextWithAndroidTheme.getTheme().applyStyle(androidThemeResId, true);
        }
        return contextWithAndroidTheme;
    }
}
