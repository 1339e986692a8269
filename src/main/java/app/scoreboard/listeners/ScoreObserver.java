/*
 * Observes one team's Integer point total; team 0 is Nós and any other value is Eles. Each change
 * replays the animation and updates the text and content description. When points exceed 11 and
 * the team's rounds LiveData holds fewer than max/2, it navigates to the winner screen. The
 * navigation Bundle carries marcador.currentRound, written by RoundObserver, and the team's name
 * string.
 */
package app.scoreboard.listeners;

import android.os.Bundle;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.os.BundleKt;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Pair;

import java.util.Objects;

import tk.bellalix.marcadordetruco.R;
import tk.bellalix.marcadordetruco.fragments.Marcador;

/**
 * Observer genérico para o LiveData de pontuação.
 * Atualiza o TextView correspondente e reproduz animação sempre que o valor mudar;
 * acima de 11 pontos abre a tela de vencedor enquanto a equipe não tiver metade das rodadas.
 */
public final class ScoreObserver implements Observer {
    public final int team;
    public final TextView textView;
    public final Animation animation;
    public final Marcador marcador;
    public final int max;

    public ScoreObserver(
        @NonNull TextView textView,
        @NonNull Animation animation,
        @NonNull Marcador marcador,
        int max,
        int team
    ) {
        this.team = team;
        this.textView = textView;
        this.animation = animation;
        this.marcador = marcador;
        this.max = max;
    }

    @Override
    public void onChanged(Object obj) {
        // A null value throws NullPointerException when it is unboxed into points.
        Integer value = (Integer) obj;
        switch (team) {
            case 0: {
                int points = value;
                // The animation starts before the text changes and runs for every value delivered,
                // the first one included.
                this.textView.startAnimation(this.animation);
                final String string = this.marcador.getResources().getString(R.string.nos_pontos, value);
                this.textView.setText(string);
                this.textView.setContentDescription("Nós estamos com " + points + " pontos");
                // Points must be above 11, so 12 opens the winner screen and 11 does not.
                if (points > 11) {
                    Object rounds = this.marcador.getViewModel().usRounds.getValue();
                    Objects.requireNonNull(rounds);
                    // Uses integer division. With max 3, 3/2 is 1, so navigation happens only
                    // while the team has no rounds; with max 5, it needs fewer than 2. A null
                    // rounds value makes requireNonNull throw NullPointerException.
                    if (((Number) rounds).intValue() < this.max / 2) {
                        Integer round = this.marcador.currentRound;
                        // "round" holds the boxed currentRound and "winner" holds the localized
                        // team name.
                        final Bundle args = BundleKt.bundleOf(new Pair("round", round), new Pair("winner", this.marcador.getString(R.string.nome_nos)));
                        NavHostFragment.findNavController(this.marcador).navigate(R.id.action_marcador_to_vencedor, args);
                    }
                }
                return;
            }
            default: {
                int points = value;
                this.textView.startAnimation(this.animation);
                final String string = this.marcador.getResources().getString(R.string.eles_pontos, value);
                this.textView.setText(string);
                this.textView.setContentDescription("Eles estão com " + points + " pontos");
                if (points > 11) {
                    Object rounds = this.marcador.getViewModel().themRounds.getValue();
                    Objects.requireNonNull(rounds);
                    // Same threshold as the Nós branch, checked against themRounds.
                    if (((Number) rounds).intValue() < this.max / 2) {
                        Integer round = this.marcador.currentRound;
                        final Bundle args = BundleKt.bundleOf(new Pair("round", round), new Pair("winner", this.marcador.getString(R.string.nome_eles)));
                        NavHostFragment.findNavController(this.marcador).navigate(R.id.action_marcador_to_vencedor, args);
                    }
                }
                return;
            }
        }
    }
}
