/*
 * Observes Integer round values and shows them according to kind. Kind 0 shows the current round
 * out of rodadas and stores it in marcador.currentRound, where ScoreObserver reads it. Kind 1
 * shows the rounds won by Nós and any other kind those won by Eles. Both of those navigate to the
 * total screen once the count passes half of rodadas. The Marcador supplies the resources, the nav
 * controller and that shared field.
 */
package app.scoreboard.listeners;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import tk.bellalix.marcadordetruco.R;
import tk.bellalix.marcadordetruco.fragments.Marcador;

/**
 * Observer genérico para os LiveData de rodadas do Marcador.
 * Atualiza o TextView correspondente e navega para a tela final
 * quando uma das equipes vence mais da metade das rodadas.
 */
public final class RoundObserver implements Observer {
    public final int kind;
    public final TextView textView;
    public final Marcador marcador;
    public final int rodadas;

    public RoundObserver(
        @NonNull TextView textView,
        @NonNull Marcador marcador,
        int rodadas,
        int kind
    ) {
        this.kind = kind;
        this.textView = textView;
        this.marcador = marcador;
        this.rodadas = rodadas;
    }

    @Override
    public void onChanged(Object obj) {
        // A null value throws NullPointerException when it is unboxed into count.
        Integer value = (Integer) obj;
        switch (kind) {
            case 0: {
                int count = value;
                // rodada_atual takes two format arguments, the round and rodadas, so a value of 2
                // with rodadas 3 formats 2 and 3.
                final String string = this.marcador.getResources().getString(R.string.rodada_atual, value, Integer.valueOf(this.rodadas));
                this.textView.setText(string);
                this.textView.setContentDescription("Rodada atual " + count + " de " + this.rodadas);
                this.marcador.currentRound = count;
                return;
            }
            case 1: {
                int count = value;
                final String string = this.marcador.getResources().getString(R.string.nos_rodadas, value);
                this.textView.setText(string);
                this.textView.setContentDescription("Nós vencemos " + count + " rodadas");
                // Uses integer division. With rodadas 3, 3/2 is 1, so two wins navigate; with
                // rodadas 4, 4/2 is 2, so three wins are needed. Every later change still above
                // the threshold calls navigate again.
                if (count > this.rodadas / 2) {
                    NavHostFragment.findNavController(this.marcador).navigate(R.id.action_marcador_to_total, null);
                }
                return;
            }
            default: {
                int count = value;
                final String string = this.marcador.getResources().getString(R.string.eles_rodadas, value);
                this.textView.setText(string);
                this.textView.setContentDescription("Eles venceram " + count + " rodadas");
                // Same threshold as the Nós branch, applied to Eles' count.
                if (count > this.rodadas / 2) {
                    NavHostFragment.findNavController(this.marcador).navigate(R.id.action_marcador_to_total, null);
                }
                return;
            }
        }
    }
}
