/*
 * Recomputes padding each time insets are dispatched. Left and right always follow the system
 * bars; top and bottom follow them only for the kinds that select them, and are 0 otherwise.
 */
package insets;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Keeps a view clear of the system bars with padding. Kinds 7 and 10 are toolbars (top), 9 and
 * 11 sit at the bottom (ad container, privacy scroll view), 8 is the nav host (sides only).
 */
public final class SystemBarsPadding implements OnApplyWindowInsetsListener {
    public final int kind;

    public SystemBarsPadding(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        int top = kind == 7 || kind == 10 ? bars.top : 0;
        int bottom = kind == 9 || kind == 11 ? bars.bottom : 0;
        // setPadding replaces all four values, so any padding the layout gave the view is
        // overwritten.
        view.setPadding(bars.left, top, bars.right, bottom);
        // The insets are returned unconsumed, so child views still receive them.
        return insets;
    }
}
