package tk.bellalix.marcadordetruco.activities

import E0.r_2
import M.a_2
import M1.B_2
import M1.O_2
import M1.V_2
import M1.Z_2
import M1.c_2
import M1.l_2
import M1.m_2
import P.F_2
import R.d_2
import R2.u_2
import R2.x_2
import U0.g_2
import Z.z_2
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import b.k_2
import com.google.android.gms.ads.AdView
import consent.ConsentManager
import databinding.ActivityMainBinding
import g.j_2
import g0.h
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import tk.bellalix.marcadordetruco.R

class MainActivity : j_2() {

    lateinit var binding: ActivityMainBinding
    var adView: AdView? = null
    val requestStarted = AtomicBoolean(false)
    lateinit var consentManager: ConsentManager
    val preferencesName = "Preferencias"

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            a_2(this).u()
        } else {
            g_2(6, this).u()
        }
        k_2.a(this)
        super.onCreate(savedInstanceState)

        // Inflates the layout and looks up the views the binding needs
        val rootView = layoutInflater.inflate(R.layout.activity_main, null, false)
        // Holds the ID of the view being looked up, so the exception below names the first
        // required view that is missing.
        var missingId = R.id.ad_view_container
        val adViewContainer = X2.b_2.C(rootView, R.id.ad_view_container) as FrameLayout?
        if (adViewContainer != null) {
            missingId = R.id.nav_host_fragment_main_menu_main_fragment
            val navHostContainer =
                X2.b_2.C(rootView, R.id.nav_host_fragment_main_menu_main_fragment) as FragmentContainerView?
            if (navHostContainer != null) {
                val toolbar = X2.b_2.C(rootView, R.id.toolbar) as Toolbar?
                if (toolbar != null) {
                    val root = rootView as ConstraintLayout
                    binding = ActivityMainBinding(root, adViewContainer, navHostContainer, toolbar)

                    F_2.m(binding.toolbar, r_2(7))
                    F_2.m(binding.navHostFragment, r_2(8))
                    F_2.m(binding.adViewContainer, r_2(9))

                    t(binding.toolbar)

                    // Single shared consent manager instance
                    consentManager = ConsentManager.instance ?: synchronized(ConsentManager) {
                        ConsentManager.instance ?: ConsentManager(this).also { ConsentManager.instance = it }
                    }
                    // Consent gathering is started, but ads are also checked right away. They can
                    // start without waiting for gatherConsent's callback when consent already
                    // allows it, and initializeAds ignores any later call.
                    consentManager.gatherConsent(this, d_2(this))

                    if (canRequestAds()) {
                        initializeAds()
                    }

                    val navController =
                        ((A.i as z_2).z.C(R.id.nav_host_fragment_main_menu_main_fragment) as NavHostFragment).Q()

                    val topLevelDestinations = setOf(R.id.main_menu_main_fragment, R.id.about_fragment)
                    val destinationIds = HashSet<Int>()
                    destinationIds.addAll(topLevelDestinations)
                    val appBarConfiguration = l0.a_2()
                    appBarConfiguration.h = destinationIds

                    // Connects the toolbar to the navigation controller
                    val destinationListener = l0.b_2(binding.toolbar, appBarConfiguration)
                    val navControllerImpl = navController.b
                    navControllerImpl.o_3.add(destinationListener)
                    val backStack = navControllerImpl.f
                    // The listener is added after the controller may already have a destination.
                    // Calling it with the last back stack entry brings the toolbar in line with
                    // that destination. With an empty back stack there is nothing to apply.
                    if (!backStack.isEmpty()) {
                        val entry = backStack.last() as h
                        destinationListener.a(navControllerImpl.a, entry.i, entry.o.a())
                    }
                    binding.toolbar.setNavigationOnClickListener(a3.a_2(navController, appBarConfiguration))

                    val preferences: SharedPreferences = getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
                    // The keep-screen-on flag follows the saved "telaLigada" preference. It is
                    // cleared when the preference is absent or false.
                    if(preferences.getBoolean("telaLigada", false)){
                        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    }else{
                        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    }

                    // The content is set only once every required view was found. Otherwise
                    // control falls through to the exception.
                    setContentView(root)
                    return
                }
                missingId = R.id.toolbar
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_politica_privacidade -> {
                val intentPrivacidade = Intent(this, PrivacyPolicy::class.java)
                startActivity(intentPrivacidade)
                return true
            }
            R.id.action_outros_apps -> {
                val appName = packageName
                val appUri = Uri.parse("market://details?id=$appName")
                val intentApps = Intent(Intent.ACTION_VIEW, appUri)

                // Falls back to the web store link when no installed app handles the market: link.
                if (intentApps.resolveActivity(packageManager) == null) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$appName")
                        )
                    )
                } else {
                    startActivity(intentApps)
                }
                return true
            }
            R.id.action_show_privacy_option -> {
                // Privacy options form of the consent SDK
                val dismissedListener = Y2.a_2(0, this)
                val formManager = (c_2.c(this).l as O_2).a() as m_2
                B_2.a()
                val consentInformation = (c_2.c(this).n as O_2).a() as V_2?
                if (consentInformation == null) {
                    B_2.a.post(l_2(dismissedListener, 0))
                    return true
                }
                if (consentInformation.c.c.get() != null || consentInformation.b() == 2) {
                    if (consentInformation.b() == 2) {
                        B_2.a.post(l_2(dismissedListener, 2))
                        return true
                    }
                    val form = formManager.d.get() as M1.k_2?
                    if (form == null) {
                        B_2.a.post(l_2(dismissedListener, 3))
                        return true
                    }
                    form.a(this, dismissedListener)
                    // Once the form is shown, formManager queues a follow-up task on its executor.
                    formManager.b.execute(J1.d_2(3, formManager))
                    return true
                }
                B_2.a.post(l_2(dismissedListener, 1))
                if (consentInformation.d()) {
                    // The in-progress flag is read under consentInformation.e, and c(true) is set
                    // before the retry task is queued.
                    val retryInProgress = synchronized(consentInformation.e) {
                        consentInformation.g
                    }
                    if (!retryInProgress) {
                        consentInformation.c(true)
                        val requester = consentInformation.b
                        val requestParameters = consentInformation.h
                        val successListener = g_2(11, consentInformation)
                        val failureListener = J0.l_2(12, consentInformation)
                        val retryTask = Z_2(requester, this, requestParameters, successListener, failureListener, 0)
                        (requester.j as Executor).execute(retryTask)
                        return true
                    }
                }
                // Reached when no retry was queued, either because no update has been requested
                // yet or because one is already running.
                Log.w(
                    "UserMessagingPlatform",
                    "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + consentInformation.d()
                            + ", retryRequestIsInProgress=" + consentInformation.e()
                )
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.findItem(R.id.action_show_privacy_option)?.run {
            // The privacy item is shown only while b() returns 3.
            isVisible = consentManager.consentInformation.b() == 3
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onPause() {
        // The ad view is paused before the activity pauses and resumed after it resumes. It stays
        // null until an ad view has been set.
        adView?.c()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        adView?.d()
    }

    override fun onDestroy() {
        adView?.a()
        super.onDestroy()
    }

    fun canRequestAds(): Boolean {
        return consentManager.consentInformation.a()
    }

    fun initializeAds() {
        // Runs only once
        if (requestStarted.getAndSet(true)) {
            return
        }

        // Ad initialization is launched as a coroutine instead of running inline in onCreate.
        val backgroundScope = R2.r_2.a(x_2.b)
        val initializeBlock = Y2.c_2(this, null)
        val coroutineContext = R2.r_2.f(backgroundScope, A2.j_2.h)
        val coroutine = u_2(coroutineContext, true, 1)
        coroutine.B(1, coroutine, initializeBlock)
    }

}
