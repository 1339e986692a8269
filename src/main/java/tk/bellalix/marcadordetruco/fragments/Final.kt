/*
 * Shows the match result in a scroll layout, after checking ten child views and putting seven of
 * them into a FinalBinding. An observer of the shared view model's score fills three text views
 * and lives with the view lifecycle, while the back-press callback registered in onCreate lives
 * with the fragment. Once the view exists, onViewCreated loads a banner when the activity allows
 * ads and then calls loadInterstitial. showInterstitial later shows a held interstitial or, if ads
 * are allowed, requests another; the banner follows the fragment's pause, resume and destroy.
 */
package tk.bellalix.marcadordetruco.fragments

import databinding.FinalBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewbinding.ViewBindings

import callbacks.BackPressHandler

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd

import handlers.ClickHandler

import kotlin.jvm.internal.Ref

import app.scoreboard.listeners.ActivityAccessor
import app.scoreboard.listeners.AdLoadCallback
import app.scoreboard.listeners.FullScreenAdCallback
import app.scoreboard.listeners.ScoreTextObserver

import tk.bellalix.marcadordetruco.activities.MainActivity

import viewmodel.MarcadorViewModel

//Esse fragmento mostra o resultado da partida.
class Final : Fragment() {
    private var adView: AdView? = null
    /**
     * Public fields so other classes can read and write the held interstitial and the request flag
     * directly.
     */
    @JvmField
    var interstitialAd: InterstitialAd? = null
    /**
     * Set to true on the first call to loadInterstitial and never reset in this class.
     */
    @JvmField
    var adRequested: Boolean = false

    private var finalBinding: FinalBinding? = null

    /**
     * Resolved on the first access to .value; the three ActivityAccessor lambdas, cast by argument
     * 0, 2 and 1 to store, factory and extras suppliers, provide what is needed to look up a
     * MarcadorViewModel.
     */
    private val viewModel = ViewModelLazy(
        MarcadorViewModel::class,
        ActivityAccessor(this, 0) as () -> ViewModelStore,
        ActivityAccessor(this, 2) as () -> ViewModelProvider.Factory,
        ActivityAccessor(this, 1) as () -> CreationExtras
    )

    override fun onPause() {
        super.onPause()
        adView?.pause()
    }

    override fun onResume() {
        super.onResume()
        adView?.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //Bloco para exibição dos anúncio.
        if ((activity as MainActivity).canRequestAds()) {
            // The binding is created in onCreateView, so this must run after it, or finalBinding!! throws.
            adView = finalBinding!!.adView

            val adRequest = AdRequest.Builder().build()
            adView?.loadAd(adRequest)
        }

        // Called whether or not banner ads are allowed, so this interstitial request does not
        // depend on canRequestAds.
        loadInterstitial()
    }

    fun loadInterstitial() {
        // The first call loads because no ad is held yet, and every later call loads again because
        // adRequested is then true, whether or not an ad is held.
        if (adRequested || interstitialAd == null) {
            adRequested = true

            val adRequest = AdRequest.Builder().build()

            // The result arrives asynchronously through AdLoadCallback, which is given this
            // fragment.
            InterstitialAd.load(requireContext(), "ca-app-pub-0000000000000000/0000000000", adRequest, AdLoadCallback(this))
        }
    }

    fun showInterstitial() {
        // Read once, before the branch, so the same answer goes to the full-screen callback and
        // also decides whether the reload below runs.
        val canRequestAds = (activity as MainActivity).canRequestAds()

        if (interstitialAd != null) {
            interstitialAd
                .run {
                    // The full-screen callback is set before show is called, so the callback
                    // receives the show events.
                    this!!.setFullScreenContentCallback(FullScreenAdCallback(this@Final, canRequestAds))
                    interstitialAd
                        ?.run {
                            show(this@Final.requireActivity())
                        }
                }
        } else {
            // With no ad held and ads not allowed, the call does nothing.
            if (canRequestAds) {
                loadInterstitial()
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        val dispatcher = requireActivity().onBackPressedDispatcher
        // Registered with this fragment as lifecycle owner, so the callback is only active while
        // the fragment is started and is removed when the fragment is destroyed.
        val callback = dispatcher.addCallback(this, onBackPressed = BackPressHandler(1, this))
        //Ativa o callback de voltar.
        callback.isEnabled = true
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(2131558451, group, false)

        //Localiza as views do layout; falha se alguma estiver ausente.
        var missingId = 2131361913
        // As in Config, missingId is advanced before each of the ten lookups, so the exception
        // names the first view that is absent.
        val continueButton = ViewBindings.findChildViewById<View>(view, 2131361913) as Button?
        if (continueButton != null) {
            missingId = 2131362025
            val adViewFound = ViewBindings.findChildViewById<View>(view, 2131362025) as AdView?
            if (adViewFound != null) {
                missingId = 2131362026
                // This lookup and several below only check presence; those views are not stored in
                // FinalBinding.
                if ((ViewBindings.findChildViewById<View>(view, 2131362026) as ImageView?) != null) {
                    missingId = 2131362027
                    if ((ViewBindings.findChildViewById<View>(view, 2131362027) as TextView?) != null) {
                        missingId = 2131362028
                        val themMarksText = ViewBindings.findChildViewById<View>(view, 2131362028) as TextView?
                        if (themMarksText != null) {
                            missingId = 2131362029
                            if ((ViewBindings.findChildViewById<View>(view, 2131362029) as TextView?) != null) {
                                missingId = 2131362030
                                val usMarksText = ViewBindings.findChildViewById<View>(view, 2131362030) as TextView?
                                if (usMarksText != null) {
                                    missingId = 2131362031
                                    if ((ViewBindings.findChildViewById<View>(view, 2131362031) as TextView?) != null) {
                                        missingId = 2131362032
                                        val roundNumbersText = ViewBindings.findChildViewById<View>(view, 2131362032) as TextView?
                                        if (roundNumbersText != null) {
                                            missingId = 2131362033
                                            if ((ViewBindings.findChildViewById<View>(view, 2131362033) as TextView?) != null) {
                                                missingId = 2131362322
                                                val summaryText = ViewBindings.findChildViewById<View>(view, 2131362322) as TextView?
                                                if (summaryText != null) {
                                                    val root = view as ScrollView
                                                    finalBinding = FinalBinding(
                                                        root, continueButton, adViewFound, themMarksText,
                                                        usMarksText, roundNumbersText, summaryText
                                                    )

                                                    val button = finalBinding!!.continueButton
                                                    val summary = finalBinding!!.summary
                                                    val roundNumbers = finalBinding!!.roundNumbers
                                                    val usMarks = finalBinding!!.usMarks
                                                    val themMarks = finalBinding!!.themMarks

                                                    // Each holder starts as an empty string, and the
                                                    // same three holders go to one observer, so any
                                                    // value it stores in them carries over between score
                                                    // updates for this view.
                                                    val roundList = Ref.ObjectRef<String>()
                                                    roundList.element = ""
                                                    val usList = Ref.ObjectRef<String>()
                                                    usList.element = ""
                                                    val themList = Ref.ObjectRef<String>()
                                                    themList.element = ""

                                                    val observer = ScoreTextObserver(summary, this, roundList, usList, themList, roundNumbers, usMarks, themMarks)

                                                    // Tied to viewLifecycleOwner, so updates stop when
                                                    // the view is destroyed; a recreated view gets a new
                                                    // observer with fresh empty holders.
                                                    viewModel.value.score.observe(viewLifecycleOwner, observer)

                                                    button.setOnClickListener(ClickHandler(1, this))

                                                    return root
                                                }
                                            }
                                        }
                                    }
                                }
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
        // The banner is held in its own field rather than read from the binding, which is already
        // null by the time this runs.
        adView?.destroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cleared when the view goes away so the fragment holds no stale views. Any later
        // finalBinding!! throws until onCreateView runs again.
        finalBinding = null
    }
}
