package databinding

import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.google.android.gms.ads.AdView
import com.google.android.material.slider.Slider

/** The views of the settings layout that Config looks up. */
class ConfigBinding(
    val root: ScrollView,
    val adView: AdView,
    val saveButton: Button,
    val roundsSlider: Slider,
    val roundsLabel: TextView,
    val screenSwitch: SwitchCompat
)
