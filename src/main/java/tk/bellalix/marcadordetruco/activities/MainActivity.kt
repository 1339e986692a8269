/*
 * MainActivity builds the main screen: it inflates the layout, checks that three required child
 * views exist, wraps them in a binding, then wires insets, the toolbar, navigation, consent and
 * ads, and applies a saved keep-screen-on preference. Consent comes from one shared
 * ConsentManager, and ads start only when the consent information allows them, with an atomic flag
 * so the banner setup runs at most once. The options menu opens the privacy policy, the store page
 * or the privacy options form. Pause, resume and destroy are forwarded to the banner, which stays
 * null until the ad coroutine creates it on the main thread.
 */
package tk.bellalix.marcadordetruco.activities

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.viewbinding.ViewBindings
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import consent.ConsentGatheredListener
import consent.ConsentManager
import databinding.ActivityMainBinding
import insets.SystemBarsPadding
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tk.bellalix.marcadordetruco.R

class MainActivity : AppCompatActivity() {

    lateinit var binding: ActivityMainBinding
    var adView: AdView? = null
    val requestStarted = AtomicBoolean(false)
    lateinit var consentManager: ConsentManager
    val preferencesName = "Preferencias"

    override fun onCreate(savedInstanceState: Bundle?) {
        installSplashScreen()
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Inflates the layout and looks up the views the binding needs
        val rootView = layoutInflater.inflate(R.layout.activity_main, null, false)
        // missingId is updated before each lookup so the final exception names the first view that
        // was not found; for example, if the ad container exists but the nav host does not, it
        // still holds the nav host ID.
        var missingId = R.id.ad_view_container
        val adViewContainer = ViewBindings.findChildViewById<View>(rootView, R.id.ad_view_container) as FrameLayout?
        if (adViewContainer != null) {
            missingId = R.id.nav_host_fragment_main_menu_main_fragment
            val navHostContainer =
                ViewBindings.findChildViewById<View>(rootView, R.id.nav_host_fragment_main_menu_main_fragment) as FragmentContainerView?
            if (navHostContainer != null) {
                val toolbar = ViewBindings.findChildViewById<View>(rootView, R.id.toolbar) as Toolbar?
                if (toolbar != null) {
                    // The cast assumes the layout root is a ConstraintLayout and throws
                    // ClassCastException otherwise.
                    val root = rootView as ConstraintLayout
                    binding = ActivityMainBinding(root, adViewContainer, navHostContainer, toolbar)

                    // Each of the three views gets its own insets listener, because
                    // enableEdgeToEdge lets content draw behind the system bars.
                    ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar, SystemBarsPadding(7))
                    ViewCompat.setOnApplyWindowInsetsListener(binding.navHostFragment, SystemBarsPadding(8))
                    ViewCompat.setOnApplyWindowInsetsListener(binding.adViewContainer, SystemBarsPadding(9))

                    setSupportActionBar(binding.toolbar)

                    // Single shared consent manager instance
                    consentManager = ConsentManager.instance ?: synchronized(ConsentManager) {
                        // The second check inside the lock keeps two threads that both saw null
                        // from creating two managers; the first activity passed in becomes the
                        // manager's context for later callers.
                        ConsentManager.instance ?: ConsentManager(this).also { ConsentManager.instance = it }
                    }
                    consentManager.gatherConsent(this, ConsentGatheredListener(this))

                    // This check runs right after gathering starts, so it can pass on consent the
                    // SDK already holds from an earlier session.
                    if (canRequestAds()) {
                        initializeAds()
                    }

                    val navController =
                        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main_menu_main_fragment) as NavHostFragment).navController

                    // Both destinations count as top level, so the toolbar shows no Up arrow on
                    // either of them.
                    val topLevelDestinations = setOf(R.id.main_menu_main_fragment, R.id.about_fragment)
                    val appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinations).build()

                    // Connects the toolbar to the navigation controller
                    NavigationUI.setupWithNavController(binding.toolbar, navController, appBarConfiguration)

                    val preferences: SharedPreferences = getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
                    // With no saved value the default false applies, so the keep-screen-on flag is
                    // cleared.
                    if(preferences.getBoolean("telaLigada", false)){
                        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    }else{
                        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    }

                    // The content view is set only after all wiring succeeds, and the return skips
                    // the exception below.
                    setContentView(root)
                    return
                }
                missingId = R.id.toolbar
            }
        }
        // Only reached when one of the three lookups returned null.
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
                // The market scheme opens the store app directly; when no activity resolves it,
                // the https page of the same package is opened instead.
                val appUri = Uri.parse("market://details?id=$appName")
                val intentApps = Intent(Intent.ACTION_VIEW, appUri)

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
                val dismissedListener = consent.PrivacyOptionsDismissedListener(0, this)
                UserMessagingPlatform.showPrivacyOptionsForm(this, dismissedListener)
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // If the menu or the item is null, nothing is changed.
        menu?.findItem(R.id.action_show_privacy_option)?.run {
            // The privacy item is shown only while privacy options are required.
            isVisible = consentManager.consentInformation.privacyOptionsRequirementStatus ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onPause() {
        // adView is null until the ad coroutine adds the banner, so before that these lifecycle
        // calls do nothing.
        adView?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        adView?.resume()
    }

    override fun onDestroy() {
        adView?.destroy()
        super.onDestroy()
    }

    fun canRequestAds(): Boolean {
        // Requires consentManager to be assigned, which onCreate does before the first call.
        return consentManager.consentInformation.canRequestAds()
    }

    fun initializeAds() {
        // Runs only once
        if (requestStarted.getAndSet(true)) {
            return
        }

        // Ad initialization is launched as a coroutine instead of running inline in onCreate.
        // The ads SDK starts off the main thread; the banner is then added and loaded on it.
        val backgroundScope = CoroutineScope(Dispatchers.IO)
        val initializeBlock: suspend CoroutineScope.() -> Unit = {
            MobileAds.initialize(this@MainActivity)
            withContext(Dispatchers.Main) {
                val banner = AdView(this@MainActivity)
                banner.setAdUnitId("ca-app-pub-0000000000000000/0000000000")
                banner.setAdSize(AdSize.BANNER)
                // Adding the view has to happen on the main thread, which is why this block
                // switches to Dispatchers.Main.
                binding.adViewContainer.addView(banner)
                // adView is set before loadAd, so the pause, resume and destroy overrides reach
                // the banner from this point on.
                adView = banner
                banner.loadAd(AdRequest.Builder().build())
            }
        }
        backgroundScope.launch(block = initializeBlock)
    }

}
