package databinding

import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import com.google.android.gms.ads.AdView

/** The views of the result layout that Final looks up: continue button, banner, marks of Eles and Nós, round numbers, summary. */
class FinalBinding(
    val root: ScrollView,
    val continueButton: Button,
    val adView: AdView,
    val themMarks: TextView,
    val usMarks: TextView,
    val roundNumbers: TextView,
    val summary: TextView
)
