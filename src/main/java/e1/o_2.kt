package e1

import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.google.android.gms.ads.AdView
import com.google.android.material.slider.Slider

/** The views of the settings layout that Config looks up. */
class o_2(
    val root: ScrollView,
    val i: AdView,
    val j: Button,
    val k: Slider,
    val l: TextView,
    val m: SwitchCompat
)
