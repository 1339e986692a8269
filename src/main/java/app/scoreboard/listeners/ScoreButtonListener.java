/*
 * Click listener whose kind picks one scoring action on the Marcador's view model. It either adds
 * a fixed number of points to one team or lowers one team's points LiveData by one directly.
 */
package app.scoreboard.listeners;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import java.util.Objects;

import tk.bellalix.marcadordetruco.fragments.Marcador;

// Cada tipo corresponde a um botão do placar: somar pontos ou desfazer um ponto.
public final class ScoreButtonListener implements View.OnClickListener {
    public final int kind;
    public final Marcador marcador;

    public ScoreButtonListener(Marcador marcador, int kind) {
        this.kind = kind;
        this.marcador = marcador;
    }

    @Override
    public void onClick(View v) {
        // Kinds 0, 6 and the default add 6, 1 and 3 points to "Eles". Kinds 2, 3 and 4 add 1, 3 and 6
        // to "Nós". Kinds 1 and 5 undo a point.
        switch (kind) {
            case 0: marcador.getViewModel().addThemPoints(6); break;
            // The undo reads the current value and requires it to be non-null, throwing
            // NullPointerException otherwise. It lowers the score only above zero, so 1 becomes 0
            // and 0 stays 0; this path never makes a score negative.
            case 1: MutableLiveData usPoints = marcador.getViewModel().usPoints;
                Object usValue = usPoints.getValue();
                Objects.requireNonNull(usValue);
                if (((Number)usValue).intValue() > 0) {
                    Integer usScore = (Integer) usPoints.getValue();
                    // setValue must run on the main thread, which onClick does.
                    usPoints.setValue(usScore != null ? Integer.valueOf(usScore.intValue() - 1) : null);
                }
                break;
            case 2: marcador.getViewModel().addUsPoints(1); break;
            case 3: marcador.getViewModel().addUsPoints(3); break;
            case 4: marcador.getViewModel().addUsPoints(6); break;
            // Same undo rule, applied to Eles' points.
            case 5: MutableLiveData themPoints = marcador.getViewModel().themPoints;
                Object themValue = themPoints.getValue();
                Objects.requireNonNull(themValue);
                if (((Number)themValue).intValue() > 0) {
                    Integer themScore = (Integer) themPoints.getValue();
                    themPoints.setValue(themScore != null ? Integer.valueOf(themScore.intValue() - 1) : null);
                }
                break;
            case 6: marcador.getViewModel().addThemPoints(1); break;
            default: marcador.getViewModel().addThemPoints(3); break;
        }
    }
}
