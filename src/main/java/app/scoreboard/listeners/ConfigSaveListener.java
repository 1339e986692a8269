/*
 * Runs on a click. It writes the switch state and the slider value to SharedPreferences, then sets
 * or clears FLAG_KEEP_SCREEN_ON on the host activity's window to match the switch. It then pops
 * the Config fragment off the navigation back stack and shows a success toast.
 */
package app.scoreboard.listeners;

import android.content.SharedPreferences;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.slider.Slider;

import tk.bellalix.marcadordetruco.R;
import tk.bellalix.marcadordetruco.fragments.Config;

/**
 * Listener para o botão de salvar configurações.
 * Salva a preferência de tela ligada e total de rodadas nas SharedPreferences.
 */
public final class ConfigSaveListener implements View.OnClickListener {
    public final SwitchCompat screenSwitch;
    public final Slider roundsSlider;
    public final SharedPreferences preferences;
    public final Config config;

    public ConfigSaveListener(
        @Nullable SharedPreferences preferences,
        @NonNull SwitchCompat screenSwitch,
        @NonNull Slider roundsSlider,
        @NonNull Config config
    ) {
        this.preferences = preferences;
        this.screenSwitch = screenSwitch;
        this.roundsSlider = roundsSlider;
        this.config = config;
    }

    @Override
    public void onClick(View v) {
        // With null preferences nothing is saved, but the window flag, the navigation and the
        // toast still run.
        SharedPreferences.Editor editor = preferences != null ? preferences.edit() : null;
        if (editor != null) {
            editor.putBoolean("telaLigada", screenSwitch.isChecked());
            // The float value is cut to an int, so 5.0 stores 5 and 5.9 would also store 5. The
            // keys "telaLigada" and "totalDeRodadas" must match those used by whatever reads them
            // back. apply() returns at once and writes in the background.
            editor.putInt("totalDeRodadas", (int) roundsSlider.getValue());
            editor.apply();
        }

        // requireActivity() throws IllegalStateException if the fragment is detached; a null
        // window just skips the flag change.
        Window window = config.requireActivity().getWindow();
        // The flag follows the switch itself rather than the saved value, so it is set even when
        // preferences is null.
        if (screenSwitch.isChecked()) {
            if (window != null) window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            if (window != null) window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        NavHostFragment.findNavController(config).popBackStack();

        Toast.makeText(config.requireContext(), config.getString(R.string.config_salvo_sucesso), Toast.LENGTH_SHORT).show();
    }
}
