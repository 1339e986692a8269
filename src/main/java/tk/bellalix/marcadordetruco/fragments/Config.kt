/*
 * Shows a settings screen by inflating a scroll layout, checking that six child views exist and
 * wrapping five of them, with the root, in a ConfigBinding. Saved values from the private
 * preferences file fill the switch, the rounds label and the slider. The slider and the save
 * button then get listeners built from those same views and preferences. onCreateView runs before
 * onViewCreated, which reads the binding to start a banner load when the activity allows ads; the
 * banner follows the fragment's pause, resume and destroy, while the binding is cleared with the
 * view.
 */
package tk.bellalix.marcadordetruco.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.slider.Slider

import databinding.ConfigBinding

import app.scoreboard.listeners.ConfigSaveListener
import app.scoreboard.listeners.ConfigViews

import tk.bellalix.marcadordetruco.R
import tk.bellalix.marcadordetruco.activities.MainActivity

class Config : Fragment() {
    /**
     * Held in its own field so the fragment callbacks can pause, resume and destroy the banner;
     * stays null when ads may not be requested, which turns those calls into no-ops.
     */
    private var adView: AdView? = null

    private var binding: ConfigBinding? = null

    /**
     * Name of the preferences file that the keys telaLigada and totalDeRodadas are read from; the
     * opened preferences object is also handed to the save listener.
     */
    private val preferencesName = "Preferencias"

    override fun onPause() {
        super.onPause()
        adView?.pause()
    }

    override fun onResume() {
        super.onResume()
        adView?.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if ((activity as MainActivity).canRequestAds()) {
            // The binding is created in onCreateView, so this must run after it has returned a view, or
            // binding!! throws.
            adView = binding!!.adView

            val adRequest = AdRequest.Builder().build()
            adView?.loadAd(adRequest)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(2131558450, group, false)

        //Localiza as views do layout; falha se alguma estiver ausente.
        var missingId = 2131362017
        // missingId is advanced to each id just before its lookup, so when a lookup returns null
        // the nested ifs fall through with missingId naming the first absent view; e.g. if the
        // button is absent, missingId still holds the second id when the exception is built.
        val adViewFound = ViewBindings.findChildViewById<View>(view, 2131362017) as AdView?
        if (adViewFound != null) {
            missingId = 2131362018
            val button = ViewBindings.findChildViewById<View>(view, 2131362018) as Button?
            if (button != null) {
                missingId = 2131362019
                val slider = ViewBindings.findChildViewById<View>(view, 2131362019) as Slider?
                if (slider != null) {
                    missingId = 2131362020
                    val textView = ViewBindings.findChildViewById<View>(view, 2131362020) as TextView?
                    if (textView != null) {
                        missingId = 2131362021
                        val screenSwitch = ViewBindings.findChildViewById<View>(view, 2131362021) as SwitchCompat?
                        if (screenSwitch != null) {
                            missingId = 2131362022
                            // This view is only checked for presence; it is not passed into
                            // ConfigBinding.
                            if ((ViewBindings.findChildViewById<View>(view, 2131362022) as TextView?) != null) {
                                val root = view as ScrollView
                                binding = ConfigBinding(root, adViewFound, button, slider, textView, screenSwitch)
                                val keepScreenOn = binding!!.screenSwitch
                                val roundsLabel = binding!!.roundsLabel
                                val roundsSlider = binding!!.roundsSlider
                                val saveButton = binding!!.saveButton
                                val preferences = requireContext().getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
                                // The switch starts off when nothing has been saved.
                                keepScreenOn.isChecked = preferences != null && preferences.getBoolean("telaLigada", false)
                                // Falls back to 3 both when the key is absent and when no
                                // preferences object is returned; e.g. with nothing saved, the
                                // label shows a total of 3 and the slider starts at 3.0.
                                val total = if (preferences != null) preferences.getInt("totalDeRodadas", 3) else 3
                                roundsLabel.text = resources.getString(R.string.title_total_rounds, total)
                                roundsSlider.value = total.toFloat()
                                roundsSlider.contentDescription = "Número total de rodadas $total"
                                // Added after the value is set, so the initial assignment above
                                // does not reach this listener.
                                roundsSlider.addOnChangeListener(ConfigViews(roundsLabel, this, roundsSlider))
                                saveButton.setOnClickListener(ConfigSaveListener(preferences, keepScreenOn, roundsSlider, this))
                                return root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroy() {
        super.onDestroy()
        adView?.destroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cleared when the view goes away so the fragment holds no stale views. Any later
        // binding!! throws until onCreateView runs again.
        binding = null
    }
}
