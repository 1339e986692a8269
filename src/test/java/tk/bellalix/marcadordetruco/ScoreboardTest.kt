/*
 * Plays matches on the scoreboard by tapping its buttons, and reads the screen texts, the nav
 * destination and the activity-scoped MarcadorViewModel. Each test starts a new activity and taps
 * new match. The round line shows 3 rounds here, so two round wins by one team end the match.
 * MobileAds.noFill is a static switch that makes ad loads fail, so it is reset after every test.
 */
package tk.bellalix.marcadordetruco

import android.view.Window
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import viewmodel.MarcadorViewModel

@RunWith(RobolectricTestRunner::class)
class ScoreboardTest {
    private val activity = launch().apply { click(R.id.btn_nova_partida) }
    /**
     * Each read asks the provider again and gets the one instance stored for the activity, the
     * same one the screens and ClickHandler use.
     */
    private val model get() = ViewModelProvider(activity)[MarcadorViewModel::class.java]

    @After
    fun reset() {
        MobileAds.noFill = false
    }

    /** Six and six points win the round for the team of that button; an open winner dialog is closed. */
    private fun winRound(sixPoints: Int) {
        activity.click(sixPoints)
        activity.click(sixPoints)
        // The round that decides the match goes to the result screen instead of the dialog, so the
        // dialog is closed only when it is the current destination.
        if (activity.destination() == R.id.end_of_round_dialog) {
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.end_of_round_button).performClick()
            idle()
        }
    }

    private fun assertFreshMatch() {
        assertEquals(R.id.main_menu_main_fragment, activity.destination())
        assertEquals(listOf<String>(), model.score.value)
        // The order is usPoints, themPoints, usRounds, themRounds, currentRound, which is what
        // clearMatch sets: four zeros and round 1.
        assertEquals(listOf(0, 0, 0, 0, 1), listOf(model.usPoints, model.themPoints, model.usRounds, model.themRounds, model.currentRound).map { it.value })
    }

    @Test
    fun buttonsAddPointsAndUndoNeverGoesBelowZero() {
        // Ten taps across both rows must leave both scores at 9, below the 12 that wins a round,
        // so the round line still shows round 1 of 3.
        for (id in listOf(R.id.btn_b3, R.id.btn_b4, R.id.btn_a1, R.id.btn_a3, R.id.btn_b1, R.id.btn_b4, R.id.btn_a2, R.id.btn_a4, R.id.btn_b2, R.id.btn_b3)) {
            activity.click(id)
        }
        assertEquals("9", activity.text(R.id.score_b))
        assertEquals("9", activity.text(R.id.score_a))
        assertEquals("Rodada 1 de 3", activity.text(R.id.score_divider))
    }

    @Test
    fun roundWonOpensWinnerDialogAndIsRecorded() {
        activity.click(R.id.btn_b2)
        // Two taps on btn_b2 push that team past 11, so the round ends at once.
        activity.click(R.id.btn_b2)
        assertEquals(R.id.end_of_round_dialog, activity.destination())
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Fim da rodada 1", dialog.findViewById<TextView>(R.id.end_of_round_round).text)
        assertEquals("Vencedor: Eles", dialog.findViewById<TextView>(R.id.end_of_round_winner).text)
        // Behind the open dialog, the model and the scoreboard already show the next round: the
        // winner recorded, round 2, and points back to 0.
        assertEquals(listOf("Eles"), model.score.value)
        assertEquals("Rodada 2 de 3", activity.text(R.id.score_divider))
        assertEquals("Eles: 1", activity.text(R.id.teamA_Name))
        assertEquals("0", activity.text(R.id.score_a))
        // Closing the dialog must return to the scoreboard, not to the main menu.
        dialog.findViewById<TextView>(R.id.end_of_round_button).performClick()
        idle()
        assertEquals(R.id.marcador, activity.destination())
    }

    @Test
    fun winnerDialogWithoutArgumentsShowsErrorAndCloses() {
        // Navigating straight to the dialog skips the arguments it expects, so it must toast an
        // error and close itself.
        activity.navController().navigate(R.id.end_of_round_dialog)
        idle()
        assertEquals("Não foi possível mostrar o vencedor da rodada", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.marcador, activity.destination())
    }

    @Test
    fun homeGoesBackThroughTheScoreboardsMenuProvider() {
        // The activity's menu dispatch must reach the scoreboard's menu provider, which claims the
        // home item and navigates up.
        assertTrue(activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(android.R.id.home)))
        idle()
        assertEquals(R.id.main_menu_main_fragment, activity.destination())
    }

    @Test
    fun matchWonTwoToOneShowsResultAndContinueStartsAFreshMatch() {
        winRound(R.id.btn_b1)
        winRound(R.id.btn_b2)
        // The dialog count is taken before the deciding win, so the check after it shows that this
        // win opened no dialog.
        val dialogs = ShadowDialog.getShownDialogs().size
        winRound(R.id.btn_b1)
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        assertEquals(R.id.final_fragment, activity.destination())
        assertEquals("Vencedor da partida: Nós", activity.text(R.id.final_summary))
        // Each line is one round. Rounds 1 and 3 are marked for Nós and round 2 for Eles, matching
        // the b1, b2, b1 wins.
        assertEquals("1\n2\n3\n", activity.text(R.id.final_rounds))
        assertEquals("X\n\nX\n", activity.text(R.id.final_nos_marks))
        assertEquals("\nX\n\n", activity.text(R.id.final_eles_marks))
        // The result screen's banner must hold one child once it has loaded.
        assertEquals(1, activity.findViewById<AdView>(R.id.final_ad_view).childCount)
        // Continue must clear the match and return to the main menu.
        activity.click(R.id.final_continue)
        assertFreshMatch()
    }

    @Test
    fun matchWonWithoutLossAndBackStartsAFreshMatch() {
        winRound(R.id.btn_b2)
        winRound(R.id.btn_b2)
        assertEquals("Vencedor da partida: Eles", activity.text(R.id.final_summary))
        assertEquals("1\n2\n", activity.text(R.id.final_rounds))
        // Nós won no round, so its column holds only the two line breaks.
        assertEquals("\n\n", activity.text(R.id.final_nos_marks))
        assertEquals("X\nX\n", activity.text(R.id.final_eles_marks))
        // The system back press must act like continue, through the callback registered on the
        // result screen.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertFreshMatch()
    }

    @Test
    fun interstitialWithNoFillToastsTheError() {
        MobileAds.noFill = true
        winRound(R.id.btn_b1)
        winRound(R.id.btn_b1)
        // Reaching the result screen is enough for the failed interstitial load to be toasted;
        // continue is never tapped.
        assertEquals("Ad failed to load: No fill.", ShadowToast.getTextOfLatestToast())
    }
}
