/*
 * Covers MainActivity from launch under Robolectric. It checks the start destination, the
 * keep-screen-on preference, and the banner loading. It also checks the toolbar menu's privacy
 * policy, store and privacy options items, plus the PrivacyPolicy screen's link rows and Up.
 * ConsentInformation.privacyOptionsRequired and UserMessagingPlatform.privacyOptionsFormsShown are
 * static fields shared across tests. That is why privacyOptionsRequired is reset after each test,
 * so one test's setting never leaks into the next.
 */
package tk.bellalix.marcadordetruco

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.WindowManager
import android.widget.FrameLayout
import com.google.android.gms.ads.AdView
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import tk.bellalix.marcadordetruco.activities.MainActivity
import tk.bellalix.marcadordetruco.activities.PrivacyPolicy

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @After
    fun reset() {
        ConsentInformation.privacyOptionsRequired = false
    }

    @Test
    fun startShowsMainMenuKeepsTheScreenOnAndLoadsTheBannerOnce() {
        // commit writes synchronously, so the value is in place before launch reads it while
        // starting.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferencias", 0).edit().putBoolean("telaLigada", true).commit()
        val activity = launch()
        assertEquals(R.id.main_menu_main_fragment, activity.destination())
        assertSame(activity.binding.toolbar, activity.findViewById(R.id.toolbar))
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        val container = activity.findViewById<FrameLayout>(R.id.ad_view_container)
        // The banner is added asynchronously. The loop idles the main looper in 10 ms steps until
        // the container has a child or 5 seconds pass.
        val deadline = System.currentTimeMillis() + 5000
        while (container.childCount == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            idle()
        }
        // One more pause and idle after the child appears gives any second load the chance to add
        // another view, which the count of 1 then rules out.
        Thread.sleep(100)
        idle()
        assertTrue(activity.canRequestAds())
        assertEquals(1, container.childCount)
        // One child inside the AdView shows that content was placed in it, not just that the
        // AdView was added.
        assertEquals(1, (container.getChildAt(0) as AdView).childCount)
    }

    @Test
    fun menuOpensPrivacyPolicyAndStorePages() {
        val activity = launch()
        val menu = activity.binding.toolbar.menu
        // performIdentifierAction runs the item's handler as a tap would. nextStartedActivity
        // returns the intent the activity started and removes it, so each later check sees only
        // the next launch.
        menu.performIdentifierAction(R.id.action_politica_privacidade, 0)
        assertEquals(PrivacyPolicy::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        menu.performIdentifierAction(R.id.action_outros_apps, 0)
        // With nothing resolving the market scheme, the store item falls back to the app's web
        // page.
        assertEquals("https://play.google.com/store/apps/details?id=tk.bellalix.marcadordetruco", shadowOf(activity).nextStartedActivity.dataString)

        // Registering an activity for the market intent makes it resolvable, so the same item now
        // launches that intent instead.
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=tk.bellalix.marcadordetruco"))
        shadowOf(activity.packageManager).addResolveInfoForIntent(market, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "store"; name = "Store" }
        })
        menu.performIdentifierAction(R.id.action_outros_apps, 0)
        assertEquals(market.dataString, shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun privacyOptionsFollowTheConsentStatus() {
        val activity = launch()
        val menu = activity.binding.toolbar.menu
        // privacyOptionsRequired is false by default, so the item is hidden. Invoking it anyway
        // must report through a toast that no form is needed.
        assertFalse(menu.findItem(R.id.action_show_privacy_option).isVisible)
        menu.performIdentifierAction(R.id.action_show_privacy_option, 0)
        assertEquals("Privacy options form is not required.", ShadowToast.getTextOfLatestToast())

        ConsentInformation.privacyOptionsRequired = true
        // invalidateOptionsMenu plus idle rebuilds the menu, so the item's visibility is
        // recomputed from the new status.
        activity.invalidateOptionsMenu()
        idle()
        assertTrue(menu.findItem(R.id.action_show_privacy_option).isVisible)
        val shown = UserMessagingPlatform.privacyOptionsFormsShown
        // The toast record is cleared so that the null check below shows this tap produced no
        // toast.
        ShadowToast.reset()
        menu.performIdentifierAction(R.id.action_show_privacy_option, 0)
        // The counter rising by one shows the tap displayed the privacy options form.
        assertEquals(shown + 1, UserMessagingPlatform.privacyOptionsFormsShown)
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun privacyPolicyRowsOpenTheirLinksAndUpFinishes() {
        // PrivacyPolicy is started on its own here, not through MainActivity's menu.
        val activity = Robolectric.buildActivity(PrivacyPolicy::class.java).setup().get()
        activity.binding.primaryLinkLayout.performClick()
        assertEquals("https://policies.google.com/privacy", shadowOf(activity).nextStartedActivity.dataString)
        activity.binding.secondaryLinkLayout.performClick()
        assertEquals("https://policies.google.com/technologies/partner-sites", shadowOf(activity).nextStartedActivity.dataString)
        // DISPLAY_HOME_AS_UP must be set so the Up arrow shows; selecting its home item then
        // finishes the activity.
        assertTrue(activity.supportActionBar!!.displayOptions and androidx.appcompat.app.ActionBar.DISPLAY_HOME_AS_UP != 0)
        activity.onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(android.R.id.home))
        assertTrue(activity.isFinishing)
    }
}
