package A1

import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import com.google.android.gms.ads.AdView

/** The views of the result layout that Final looks up: continue button, banner, marks of Eles and Nós, round numbers, summary. */
class f_2(
    val root: ScrollView,
    val i: Button,
    val j: AdView,
    val k: TextView,
    val l: TextView,
    val m: TextView,
    val n_3: TextView
)
