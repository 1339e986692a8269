/*
 * Lets the scoreboard fragment handle only the Up item. onCreateMenu adds nothing, and
 * onMenuItemSelected claims android.R.id.home by navigating up from the fragment's nav controller.
 */
package menu;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuProvider;
import androidx.navigation.fragment.NavHostFragment;

import tk.bellalix.marcadordetruco.fragments.Marcador;

/** Marcador's menu provider: adds no items and takes Up (home) back through the nav controller. Kind 1 is the only kind. */
public final class MarcadorMenuProvider implements MenuProvider {
    public final int kind;
    public final Marcador marcador;

    public MarcadorMenuProvider(int kind, Marcador marcador) {
        this.kind = kind;
        this.marcador = marcador;
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {}

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != android.R.id.home) {
            // Returning false passes every other item on to the activity's other handlers.
            return false;
        }
        NavHostFragment.findNavController(marcador).navigateUp();
        return true;
    }
}
