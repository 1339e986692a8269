/*
 * Keeps the match as LiveData so every observer sees the same values. All writes go through the
 * value setter, so they must run on the main thread.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The match, shared by the scoreboard and the result screen (activity scope). A team with more
 * than 11 points wins the round: the points are shown first, then the winner is appended to
 * [score], the team's rounds go up, the next round starts and both points go back to 0.
 */
class MarcadorViewModel : ViewModel() {
    @JvmField val usPoints = MutableLiveData(0)
    @JvmField val themPoints = MutableLiveData(0)
    @JvmField val usRounds = MutableLiveData(0)
    @JvmField val themRounds = MutableLiveData(0)
    @JvmField val currentRound = MutableLiveData(1)
    @JvmField val score = MutableLiveData<List<String>>(emptyList())

    fun addUsPoints(points: Int) = addPoints(usPoints, usRounds, "Nós", points)

    fun addThemPoints(points: Int) = addPoints(themPoints, themRounds, "Eles", points)

    /**
     * Example: Nós at 9 receives 3 and reaches 12. Since 12 > 11, score becomes [Nós], usRounds 1,
     * currentRound 2, and both points go back to 0. A total of exactly 11 stays on the board.
     */
    private fun addPoints(teamPoints: MutableLiveData<Int>, teamRounds: MutableLiveData<Int>, team: String, points: Int) {
        // The !! relies on no value ever being null; every write shown here stores a number.
        teamPoints.value = teamPoints.value!! + points
        if (teamPoints.value!! > 11) {
            // Adding a string to a list builds a new list, so observers of score receive a new
            // value.
            score.value = score.value!! + team
            teamRounds.value = teamRounds.value!! + 1
            currentRound.value = currentRound.value!! + 1
            // Both teams are reset, not only the winner, so the losing team's points from that
            // round are discarded.
            usPoints.value = 0
            themPoints.value = 0
        }
    }

    /** Clears the match: points, rounds, round 1 and no winners. */
    fun clearMatch() {
        usPoints.value = 0
        themPoints.value = 0
        usRounds.value = 0
        themRounds.value = 0
        currentRound.value = 1
        score.value = emptyList()
    }
}
