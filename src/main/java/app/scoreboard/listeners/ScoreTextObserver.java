/*
 * Observes a list of round winners and fills four TextViews. The summary names the team with more
 * "Nós" or "Eles" entries, or passes an empty name on a tie. Below it are a column of round
 * numbers from 1 to n and two mark columns, where each round puts "X" under its winner and a blank
 * line under the other team. The columns build up in Ref.ObjectRef holders shared with the caller,
 * and each call appends to their current text.
 */
package app.scoreboard.listeners;

import kotlin.jvm.internal.Ref;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import java.util.Iterator;
import java.util.List;

import tk.bellalix.marcadordetruco.R;
import tk.bellalix.marcadordetruco.fragments.Final;

/**
 * Observer da lista de vencedores das rodadas.
 * Mostra o texto resumo, a numeração das rodadas, marcas dos “Nós” e marcas de “Eles” na tela.
 */
public final class ScoreTextObserver implements Observer {
    public final TextView summaryText;
    public final Final fragment;
    public final Ref.ObjectRef numberList;
    public final Ref.ObjectRef usMarks;
    public final Ref.ObjectRef themMarks;
    public final TextView numberText;
    public final TextView usText;
    public final TextView themText;

    public ScoreTextObserver(
        @NonNull TextView summaryText,
        @NonNull Final fragment,
        @NonNull Ref.ObjectRef numberList,
        @NonNull Ref.ObjectRef usMarks,
        @NonNull Ref.ObjectRef themMarks,
        @NonNull TextView numberText,
        @NonNull TextView usText,
        @NonNull TextView themText
    ) {
        this.summaryText = summaryText;
        this.fragment = fragment;
        this.numberList = numberList;
        this.usMarks = usMarks;
        this.themMarks = themMarks;
        this.numberText = numberText;
        this.usText = usText;
        this.themText = themText;
    }

    @Override
    public void onChanged(Object obj) {
        List<String> lista = (List<String>) obj;

        int countUs = 0;
        Iterator<String> itUs = lista.iterator();
        while (itUs.hasNext()) {
            // && means the count only increases on a match. The < 0 check throws
            // ArithmeticException if the count wraps past Integer.MAX_VALUE.
            if ("Nós".equals(itUs.next()) && ++countUs < 0) {
                throw new ArithmeticException("Count overflow has happened.");
            }
        }

        int countThem = 0;
        Iterator<String> itThem = lista.iterator();
        while (itThem.hasNext()) {
            if ("Eles".equals(itThem.next()) && ++countThem < 0) {
                throw new ArithmeticException("Count overflow has happened.");
            }
        }

        // ["Nós","Eles","Nós"] counts 2 to 1 and gives "Nós"; ["Nós","Eles"] is a tie and passes
        // "".
        String vencedor = countUs > countThem ? "Nós" : (countUs < countThem ? "Eles" : "");
        String summary = fragment.getResources().getString(R.string.marco_de, vencedor);
        summaryText.setText(summary);
        int size = lista.size();
        for (int round = 1; round <= size; round++) {
            Ref.ObjectRef numbers = numberList;
            // Appends without resetting, so a three-item list adds "1\n2\n3\n" after any text the
            // holder already had.
            numbers.element = "" + numbers.element + round + "\n";
        }
        for (String jogo : lista) {
            // Any entry other than "Nós", including unknown strings, marks the Eles column.
            // ["Nós","Eles"] adds "X\n\n" to Nós and "\nX\n" to Eles.
            if ("Nós".equals(jogo)) {
                usMarks.element = usMarks.element + "X\n";
                themMarks.element = themMarks.element + "\n";
            } else {
                usMarks.element = usMarks.element + "\n";
                themMarks.element = themMarks.element + "X\n";
            }
        }
        // Each format string receives the whole built-up column text from its holder.
        String roundsColumn = fragment.getResources().getString(R.string.numero, numberList.element);
        numberText.setText(roundsColumn);
        String usColumn = fragment.getResources().getString(R.string.nos, usMarks.element);
        usText.setText(usColumn);
        String themColumn = fragment.getResources().getString(R.string.eles, themMarks.element);
        themText.setText(themColumn);
    }
}
