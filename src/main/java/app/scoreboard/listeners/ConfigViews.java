/*
 * Slider listener that cuts each new value to an int and shows it in two places. It goes into the
 * label through R.string.title_total_rounds and into the content description of the slider given
 * at construction, not of the slider passed to the callback; 7.0 shows 7.
 */
package app.scoreboard.listeners;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

import tk.bellalix.marcadordetruco.R;
import tk.bellalix.marcadordetruco.fragments.Config;

/**
 * Keeps the rounds label and the slider's content description in step with the slider's value.
 */
public final class ConfigViews implements Slider.OnChangeListener {
    public final TextView textView;
    public final Config config;
    public final Slider slider;

    public ConfigViews(@NonNull TextView textView, @NonNull Config config, @NonNull Slider slider) {
        this.textView = textView;
        this.config = config;
        this.slider = slider;
    }

    @Override
    public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {
        // fromUser is not checked, so changes made in code update both views as well.
        int total = (int) value;
        textView.setText(config.getResources().getString(R.string.title_total_rounds, total));
        this.slider.setContentDescription("Número total de rodadas " + total);
    }
}
