/*
 * Handles a click by running the end-of-match sequence on the held Final fragment. The view is
 * never read, which is why BackPressHandler can pass null.
 */
package handlers;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import tk.bellalix.marcadordetruco.R;
import tk.bellalix.marcadordetruco.fragments.Final;

import viewmodel.MarcadorViewModel;

/** Ends the match on the result screen: shows the interstitial, clears the match and goes back to the main menu. Kind 1 is the only kind. */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Final fragment;

    public ClickHandler(int kind, Final fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showInterstitial();
        new ViewModelProvider(fragment.requireActivity()).get(MarcadorViewModel.class).clearMatch();
        // false keeps main_menu_main_fragment on the stack and removes every destination above it,
        // including this result screen.
        NavHostFragment.findNavController(fragment).popBackStack(R.id.main_menu_main_fragment, false);
    }
}
