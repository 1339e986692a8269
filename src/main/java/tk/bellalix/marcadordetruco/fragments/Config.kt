package tk.bellalix.marcadordetruco.fragments

import U0.g_2
import X2.b_2
import Y0.f_2
import Z.v_2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.google.android.gms.ads.AdView
import com.google.android.material.slider.Slider

import e1.o_2

import app.scoreboard.listeners.ConfigSaveListener
import app.scoreboard.listeners.ConfigViews

import tk.bellalix.marcadordetruco.R
import tk.bellalix.marcadordetruco.activities.MainActivity

/**
 * Ads are only loaded when MainActivity.canRequestAds() is true, so adView stays null otherwise
 * and every adView call below uses a null-safe call.
 */
class Config : v_2() {
    private var adView: AdView? = null

    private var binding: o_2? = null

    private val preferencesName = "Preferencias"

    override fun C() {
        super.C()
        adView?.c()
    }

    override fun D() {
        super.D()
        adView?.d()
    }

    override fun H(view: View) {
        if ((g() as MainActivity).canRequestAds()) {
            // The binding is created in w, so this must run after w has returned a view, or
            // binding!! throws.
            adView = binding!!.i as AdView?

            val adRequest = f_2(g_2(18))
            adView?.b(adRequest)
        }
    }

    override fun w(inflater: LayoutInflater, group: ViewGroup?): View {
        val view = inflater.inflate(2131558450, group, false)

        //Localiza as views do layout; falha se alguma estiver ausente.
        var missingId = 2131362017
        val adViewFound = b_2.C(view, 2131362017) as AdView?
        if (adViewFound != null) {
            missingId = 2131362018
            val button = b_2.C(view, 2131362018) as Button?
            if (button != null) {
                missingId = 2131362019
                val slider = b_2.C(view, 2131362019) as Slider?
                if (slider != null) {
                    missingId = 2131362020
                    val textView = b_2.C(view, 2131362020) as TextView?
                    if (textView != null) {
                        missingId = 2131362021
                        val screenSwitch = b_2.C(view, 2131362021) as SwitchCompat?
                        if (screenSwitch != null) {
                            missingId = 2131362022
                            // This TextView is only checked for presence and is not passed to the
                            // binding.
                            if ((b_2.C(view, 2131362022) as TextView?) != null) {
                                val root = view as ScrollView
                                binding = o_2(root, adViewFound, button, slider, textView, screenSwitch)
                                val ss = binding!!.m as SwitchCompat
                                val tv = binding!!.l as TextView
                                val sd = binding!!.k as Slider
                                val bo = binding!!.j as Button
                                val sp = L().getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
                                // With no preferences or no stored value, the screen switch starts
                                // off.
                                ss.isChecked = sp != null && sp.getBoolean("telaLigada", false)
                                // The round count defaults to 3 when there are no preferences or
                                // no stored "totalDeRodadas". The slider starts on the same
                                // number, for example 3 gives 3.0f.
                                val total = if (sp != null) sp.getInt("totalDeRodadas", 3) else 3
                                tv.text = l().getString(R.string.title_total_rounds, total)
                                sd.value = total.toFloat()
                                sd.contentDescription = "Número total de rodadas $total"
                                sd.u_3.add(ConfigViews(tv, this, sd))
                                bo.setOnClickListener(ConfigSaveListener(sp, ss, sd, this))
                                return root
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun x() {
        super.x()
        adView?.a()
    }

    override fun y() {
        super.y()

        // Cleared when the view goes away so the fragment holds no stale views. Any later
        // binding!! throws until w runs again.
        binding = null
    }
}
