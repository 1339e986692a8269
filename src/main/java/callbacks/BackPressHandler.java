/*
 * Runs the result screen's continue action on back: each invocation builds a new ClickHandler with
 * the same kind and fragment and calls onClick with a null view, which that handler never reads.
 */
package callbacks;

import androidx.activity.OnBackPressedCallback;

import handlers.ClickHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import tk.bellalix.marcadordetruco.fragments.Final;

/** Back on the result screen ends the match, as its continue button does. Kind 1 is the only kind. */
public final class BackPressHandler implements Function1<OnBackPressedCallback, Unit> {
    public final int kind;
    public final Final fragment;

    public BackPressHandler(int kind, Final fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(OnBackPressedCallback callback) {
        new ClickHandler(kind, fragment).onClick(null);
        // A Function1 implemented in Java has to return Unit.INSTANCE explicitly.
        return Unit.INSTANCE;
    }
}
