package tk.bellalix.marcadordetruco.fragments

import A1.f_2
import Z.G_2
import Z.v_2

import android.os.Bundle
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import callbacks.BackPressHandler

import com.google.android.gms.ads.AdView
import com.google.android.gms.internal.ads.la

import handlers.ClickHandler

import app.scoreboard.listeners.AdLoadCallback
import app.scoreboard.listeners.FullScreenAdCallback
import app.scoreboard.listeners.ScoreTextObserver
import listeners.ViewModelProducer

import tk.bellalix.marcadordetruco.activities.MainActivity

import viewmodel.AdViewModel

//Esse fragmento mostra o resultado da partida.
class Final : v_2() {
    /**
     * Banner ads are only set up when canRequestAds() allows it, so adView may stay null and is
     * only used through null-safe calls.
     */
    private var adView: AdView? = null
    /**
     * A null value means no interstitial is held, and showInterstitial then tries to load one
     * instead.
     */
    private var interstitialAd: la? = null
    private var adRequested: Boolean = false

    private var finalBinding: f_2? = null

    private val viewModel = e1.o_2(
        AdViewModel::class,
        ViewModelProducer(this, 0),
        ViewModelProducer(this, 2),
        ViewModelProducer(this, 1)
    )

    override fun C() {
        super.C()
        adView?.c()
    }

    override fun D() {
        super.D()
        adView?.d()
    }

    override fun H(view: View) {
        //Bloco para exibição dos anúncio.
        if ((g() as MainActivity).canRequestAds()) {
            // The binding is created in w, so this must run after w, or finalBinding!! throws.
            adView = finalBinding!!.j as AdView?

            val adRequest = Y0.f_2(U0.g_2(18))
            adView?.b(adRequest)
        }

        // Unlike the banner, this interstitial load is not gated on canRequestAds().
        loadInterstitial()
    }

    fun loadInterstitial() {
        // A load starts when no ad is held. Once adRequested is set, every later call starts
        // another load, even if an ad is held.
        if (adRequested || interstitialAd == null) {
            adRequested = true

            val adRequest = Y0.f_2(U0.g_2(18))

            j1.a_2.a(L(), "ca-app-pub-0000000000000000/0000000000", adRequest, AdLoadCallback(this))
        }
    }

    fun showInterstitial() {
        val canRequestAds = (g() as MainActivity).canRequestAds()

        if (interstitialAd != null) {
            interstitialAd
                .run {
                    try {
                        // The full-screen callback is set before b is called, so the callback
                        // receives the show events. A RemoteException is only logged, and the ad
                        // is still shown.
                        this!!.c?.b3(e1.s_2(FullScreenAdCallback(this@Final, canRequestAds)))
                    } catch (e: RemoteException) {
                        i1.j_2.k("#007 Could not call remote method.", e)
                    }
                    interstitialAd
                        ?.run {
                            b(this@Final.K())
                        }
                }
        } else {
            // With no ad held, another load is only tried when ads may be requested.
            if (canRequestAds) {
                loadInterstitial()
            }
        }
    }

    override fun v(bundle: Bundle?) {
        super.v(bundle)

        // The back callback is tied to this fragment, so it is active only while the fragment is,
        // and it is enabled at once.
        val dispatcher = K().j()
        val callback = G_2(BackPressHandler(1, this))
        dispatcher.a(this, callback)
        //Ativa o callback de voltar.
        callback.a = true
        callback.c?.b()
    }

    override fun w(inflater: LayoutInflater, group: ViewGroup?): View {
        val view = inflater.inflate(2131558451, group, false)

        //Localiza as views do layout; falha se alguma estiver ausente.
        var missingId = 2131361913
        val continueButton = X2.b_2.C(view, 2131361913) as Button?
        if (continueButton != null) {
            missingId = 2131362025
            val adViewFound = X2.b_2.C(view, 2131362025) as AdView?
            if (adViewFound != null) {
                missingId = 2131362026
                // Several TextViews and the ImageView are only checked for presence and are not
                // kept in the binding.
                if ((X2.b_2.C(view, 2131362026) as ImageView?) != null) {
                    missingId = 2131362027
                    if ((X2.b_2.C(view, 2131362027) as TextView?) != null) {
                        missingId = 2131362028
                        val scoreText = X2.b_2.C(view, 2131362028) as TextView?
                        if (scoreText != null) {
                            missingId = 2131362029
                            if ((X2.b_2.C(view, 2131362029) as TextView?) != null) {
                                missingId = 2131362030
                                val themText = X2.b_2.C(view, 2131362030) as TextView?
                                if (themText != null) {
                                    missingId = 2131362031
                                    if ((X2.b_2.C(view, 2131362031) as TextView?) != null) {
                                        missingId = 2131362032
                                        val usText = X2.b_2.C(view, 2131362032) as TextView?
                                        if (usText != null) {
                                            missingId = 2131362033
                                            if ((X2.b_2.C(view, 2131362033) as TextView?) != null) {
                                                missingId = 2131362322
                                                val summaryText = X2.b_2.C(view, 2131362322) as TextView?
                                                if (summaryText != null) {
                                                    val root = view as ScrollView
                                                    finalBinding = f_2(
                                                        root, continueButton, adViewFound, scoreText,
                                                        themText, usText, summaryText
                                                    )

                                                    val bt = finalBinding!!.i as Button
                                                    val tv = finalBinding!!.n_3 as TextView
                                                    val tu = finalBinding!!.m as TextView
                                                    val tt = finalBinding!!.l as TextView
                                                    val ts = finalBinding!!.k as TextView

                                                    // Each of the three holders is separate and is
                                                    // handed to ScoreTextObserver along with the text
                                                    // views.
                                                    val ns = J2.l_2()
                                                    ns.h = ""
                                                    val nu = J2.l_2()
                                                    nu.h = ""
                                                    val nt = J2.l_2()
                                                    nt.h = ""

                                                    val iv = ScoreTextObserver(tv, this, ns, nu, nt, tu, tt, ts)

                                                    (viewModel.value as AdViewModel).score.e(n(), iv)

                                                    // The continue button and the back callback both use
                                                    // handler type 1 with this fragment.
                                                    bt.setOnClickListener(ClickHandler(1, this))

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
        // finalBinding!! throws until w runs again.
        finalBinding = null
    }
}
