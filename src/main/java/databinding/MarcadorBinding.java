/*
 * Groups the scoreboard's root, eight point buttons in an A row and a B row, the two score texts,
 * the divider text and the two team name texts into one holder whose fields are set once. The
 * constructor only copies each argument in order. Every Button parameter, and likewise every
 * TextView, is interchangeable to the compiler, so a swapped argument compiles silently.
 */
package databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of the scoreboard layout that Marcador looks up. */
public final class MarcadorBinding {
    public final ConstraintLayout root;
    public final Button btnA1;
    public final Button btnA2;
    public final Button btnA3;
    public final Button btnA4;
    public final Button btnB1;
    public final Button btnB2;
    public final Button btnB3;
    public final Button btnB4;
    public final TextView scoreA;
    public final TextView scoreB;
    public final TextView scoreDivider;
    public final TextView teamAName;
    public final TextView teamBName;

    /**
     * No argument is checked, so a null view is stored as given and fails only where it is used.
     */
    public MarcadorBinding(ConstraintLayout root, Button btnA1, Button btnA2, Button btnA3, Button btnA4,
            Button btnB1, Button btnB2, Button btnB3, Button btnB4, TextView scoreA, TextView scoreB,
            TextView scoreDivider, TextView teamAName, TextView teamBName) {
        this.root = root;
        this.btnA1 = btnA1;
        this.btnA2 = btnA2;
        this.btnA3 = btnA3;
        this.btnA4 = btnA4;
        this.btnB1 = btnB1;
        this.btnB2 = btnB2;
        this.btnB3 = btnB3;
        this.btnB4 = btnB4;
        this.scoreA = scoreA;
        this.scoreB = scoreB;
        this.scoreDivider = scoreDivider;
        this.teamAName = teamAName;
        this.teamBName = teamBName;
    }
}
