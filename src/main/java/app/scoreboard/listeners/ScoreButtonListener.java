package app.scoreboard.listeners;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import java.util.Objects;

import tk.bellalix.marcadordetruco.fragments.Marcador;

// Cada id corresponde a um botão do placar: somar pontos ou desfazer um ponto.
public final class ScoreButtonListener implements View.OnClickListener {
    public final int id;
    public final Marcador marcador;

    public ScoreButtonListener(Marcador marcador, int id) {
        this.id = id;
        this.marcador = marcador;
    }

    @Override
    public void onClick(View v) {
        // Ids 0, 6 and the default add 6, 1 and 3 points to "Eles". Ids 2, 3 and 4 add 1, 3 and 6
        // to "Nós". Ids 1 and 5 undo a point.
        switch (id) {
            case 0: marcador.getViewModel().addThemPoints(6); break;
            case 1: MutableLiveData ld3 = marcador.getViewModel().usPoints;
                Object obj1 = ld3.getValue();
                Objects.requireNonNull(obj1);
                // A point is removed only when the score is above zero, so undo never goes
                // negative. A null score throws first.
                if (((Number)obj1).intValue() > 0) {
                    Integer i = (Integer) ld3.getValue();
                    ld3.setValue(i != null ? Integer.valueOf(i.intValue() - 1) : null);
                }
                break;
            case 2: marcador.getViewModel().addUsPoints(1); break;
            case 3: marcador.getViewModel().addUsPoints(3); break;
            case 4: marcador.getViewModel().addUsPoints(6); break;
            case 5: MutableLiveData ld6 = marcador.getViewModel().themPoints;
                Object obj6 = ld6.getValue();
                Objects.requireNonNull(obj6);
                if (((Number)obj6).intValue() > 0) {
                    Integer i6 = (Integer) ld6.getValue();
                    ld6.setValue(i6 != null ? Integer.valueOf(i6.intValue() - 1) : null);
                }
                break;
            case 6: marcador.getViewModel().addThemPoints(1); break;
            default: marcador.getViewModel().addThemPoints(3); break;
        }
    }
}
