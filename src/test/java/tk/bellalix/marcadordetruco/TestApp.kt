/*
 * Shared helpers for the app tests. launch takes MainActivity through setup to the resumed state.
 * idle, and click after each tap, drain the paused main looper so that posted work such as
 * navigation finishes before the assertions run.
 */
package tk.bellalix.marcadordetruco

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import tk.bellalix.marcadordetruco.activities.MainActivity

// Helpers for driving the app as a person would.
fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun MainActivity.navController() =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main_menu_main_fragment) as NavHostFragment).navController

/**
 * The !! fails the test at once if no destination is current.
 */
fun MainActivity.destination() = navController().currentDestination!!.id

fun MainActivity.click(id: Int) {
    findViewById<View>(id).performClick()
    idle()
}

fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
