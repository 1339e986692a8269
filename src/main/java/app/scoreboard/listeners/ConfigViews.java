package app.scoreboard.listeners;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

import tk.bellalix.marcadordetruco.fragments.Config;

/**
 * Only holds the text view, the config fragment and the slider together. It has no behaviour of
 * its own.
 */
public final class ConfigViews {
    public final TextView textView;
    public final Config config;
    public final Slider slider;

    public ConfigViews(@NonNull TextView textView, @NonNull Config config, @NonNull Slider slider) {
        this.textView = textView;
        this.config = config;
        this.slider = slider;
    }
}
