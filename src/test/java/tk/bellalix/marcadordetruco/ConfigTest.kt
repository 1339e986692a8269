/*
 * Drives the settings screen reached from the main menu. Each test changes the slider and the
 * switch, then saves. It then reads back the Preferencias preferences, the window's keep-screen-on
 * flag, and the resulting destination and texts.
 */
package tk.bellalix.marcadordetruco

import android.view.WindowManager
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.slider.Slider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ConfigTest {
    /**
     * JUnit makes a new instance per test, so every test gets its own launched activity already on
     * the settings screen.
     */
    private val activity = launch().apply { click(R.id.btn_configuracoes) }
    private val preferences = activity.getSharedPreferences("Preferencias", 0)
    /**
     * A getter, not a stored value, so each read checks the window flags at that moment.
     */
    private val screenOn get() = activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0

    @Test
    fun savedSettingsKeepTheScreenOnAndSetTheRoundsOfANewMatch() {
        val slider = activity.findViewById<Slider>(R.id.config_slider)
        // Setting the value must update the label and the content description at once, before any
        // save.
        slider.value = 5f
        assertEquals("Total de rodadas: 5", activity.text(R.id.config_rounds_label))
        assertEquals("Número total de rodadas 5", slider.contentDescription)
        activity.findViewById<SwitchCompat>(R.id.config_screen_switch).isChecked = true
        activity.click(R.id.config_save)
        assertTrue(preferences.getBoolean("telaLigada", false))
        assertEquals(5, preferences.getInt("totalDeRodadas", 0))
        assertTrue(screenOn)
        // Saving returns to the main menu.
        assertEquals(R.id.main_menu_main_fragment, activity.destination())
        assertEquals("Configurações salvas", ShadowToast.getTextOfLatestToast())
        activity.click(R.id.btn_nova_partida)
        // The saved 5 must reach a new match's round line, which shows the scoreboard reads the
        // preference.
        assertEquals("Rodada 1 de 5", activity.text(R.id.score_divider))
    }

    @Test
    fun switchingOffAndSavingClearsTheScreenFlag() {
        // The flag is set by hand first, so the test shows that saving with the switch off clears
        // it, not merely that it was never set.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        activity.findViewById<SwitchCompat>(R.id.config_screen_switch).isChecked = false
        activity.click(R.id.config_save)
        assertFalse(preferences.getBoolean("telaLigada", true))
        assertFalse(screenOn)
    }
}
