package app.ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.midavan.mahadevstatus.R;

public class ThemeOverlayHelper {
    public static final int[] themeAttrs = {
        android.R.attr.theme,
        R.attr.theme
    };

    public static final int[] themeOverlayAttrs = {
        R.attr.materialThemeOverlay
    };

    // Wraps the context with the theme overlay from the attributes, unless it already carries that overlay.
    public static Context wrapWithThemeOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The overlay array has one entry, so index 0 is the only slot; a result of 0 means no
        // overlay is set and the context is returned unchanged.
        TypedArray a = context.obtainStyledAttributes(attrs, themeOverlayAttrs, defStyleAttr, defStyleRes);
        int themeOverlayResId = a.getResourceId(0, 0);
        a.recycle();
        boolean alreadyWrapped = false;
        if (context instanceof ContextThemeWrapper) {
            // A ContextThemeWrapper already themed with this overlay is not wrapped
            // again, so nested views do not stack the same overlay.
            alreadyWrapped = ((ContextThemeWrapper) context).getThemeResId() == themeOverlayResId;
        }
        if (themeOverlayResId != 0 && !alreadyWrapped) {
            ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, themeOverlayResId);
            a = context.obtainStyledAttributes(attrs, themeAttrs);
            int androidThemeResId = a.getResourceId(0, 0);
            int appThemeResId = a.getResourceId(1, 0);
            a.recycle();
            // android:theme at index 0 wins over the app theme at index 1. It is applied with
            // force true on top of the overlay, so the view's own theme overrides the overlay.
            int themeResId = androidThemeResId != 0 ? androidThemeResId : appThemeResId;
            if (themeResId != 0) {
                contextThemeWrapper.getTheme().applyStyle(themeResId, true);
            }
            return contextThemeWrapper;
        } else {
            return context;
        }
    }
}
