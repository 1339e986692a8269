/*
 * Dismisses the held dialog fragment on every click and ignores the clicked view; kind is stored
 * but never read.
 */
package endofround;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/** Closes the end-of-round dialog. Kind 0 is the only kind. */
public final class EndOfRoundClickListener implements View.OnClickListener {
    public final int kind;
    public final DialogFragment dialog;

    public EndOfRoundClickListener(int kind, DialogFragment dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
