/*
 * Shows an untitled dialog for a finished round. onCreateView reads the "round" and "winner"
 * fragment arguments and logs them. If the round is below 1 or the winner is missing or empty, it
 * shows a toast and pops the navigation back stack, yet still builds and returns the view. The
 * round and winner are formatted into two text views, and a button gets a click listener that
 * holds this fragment.
 */
package tk.bellalix.marcadordetruco.dialogs;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

import endofround.EndOfRoundClickListener;

import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public final class EndOfRoundDialog extends DialogFragment {
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature must be requested before the dialog's content is set, which happens
        // after this method returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131558449, container, false);
        BaseBundle bundle = getArguments();
        // Missing arguments give a round of 0 and a null winner, both of which the check below
        // rejects.
        int round = bundle != null ? bundle.getInt("round") : 0;
        BaseBundle bundle2 = getArguments();
        String winner = bundle2 != null ? bundle2.getString("winner") : null;
        String message = "Arguments: " + round + " --- " + winner;
        Log.d("myApp", message);
        // Without a valid round and winner, report the error and leave the dialog
        if (round < 1 || winner == null || winner.length() == 0) {
            // requireContext is used because the fragment is attached while its view is being
            // created.
            Toast.makeText(requireContext(), getString(2131951912), Toast.LENGTH_SHORT).show();
            NavHostFragment.findNavController(this).popBackStack();
        }
        TextView roundText = (TextView) view.findViewById(2131362337);
        TextView winnerText = (TextView) view.findViewById(2131362326);
        Button button = (Button) view.findViewById(2131361966);
        // Both texts come from format strings; the round is boxed to fill the first placeholder,
        // and the winner fills the other string's placeholder.
        roundText.setText(getResources().getString(2131951917, Integer.valueOf(round)));
        winnerText.setText(getResources().getString(2131951916, winner));
        // The listener is built with selector 0 and this dialog.
        button.setOnClickListener(new EndOfRoundClickListener(0, this));
        return view;
    }
}
