/*
 * Gives a context an extra theme when the attributes ask for one. applyThemeOverlay reads one
 * style attribute from overlayAttrs. If it names a resource and the context is not already a
 * ContextThemeWrapper holding that theme, it wraps the context and then applies a style from the
 * two IDs in themeAttrs on top, preferring the first. Otherwise the context comes back unchanged.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeOverlays {
    public static final int[] themeAttrs = {16842752, 2130969769};
    public static final int[] overlayAttrs = {2130969377};

    public static Context applyThemeOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        int themeRes = a.getResourceId(0, 0);
        a.recycle();

        // Wrap only when an overlay is set and the context does not already carry it
        boolean isAlreadyOverlayed = (context instanceof ContextThemeWrapper) && (((ContextThemeWrapper) context).getThemeResId() == themeRes);
        if (themeRes != 0 && !isAlreadyOverlayed) {

            Context wrapped = new ContextThemeWrapper(context, themeRes);
            TypedArray a2 = context.obtainStyledAttributes(attrs, themeAttrs);
            int androidThemeRes = a2.getResourceId(0, 0);
            int appThemeRes = a2.getResourceId(1, 0);
            a2.recycle();
            // For example, a first ID of 0 and a second of X gives X, while two zeros skip the
            // extra style.
            int expectedThemeRes = androidThemeRes != 0 ? androidThemeRes : appThemeRes;

            if (expectedThemeRes != 0) {
                // Passing true lets this style override values the overlay already set on the
                // wrapped theme.
                wrapped.getTheme().applyStyle(expectedThemeRes, true);
            }

            return wrapped;
        }

        return context;
    }
}
