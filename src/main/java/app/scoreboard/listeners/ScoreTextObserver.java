package app.scoreboard.listeners;

import J2.l_2;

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
    public final l_2 numberList;
    public final l_2 usMarks;
    public final l_2 themMarks;
    public final TextView numberText;
    public final TextView usText;
    public final TextView themText;

    public ScoreTextObserver(
        @NonNull TextView summaryText,
        @NonNull Final fragment,
        @NonNull l_2 numberList,
        @NonNull l_2 usMarks,
        @NonNull l_2 themMarks,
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
        // The observed value must be a List of String. Any other type fails here with
        // ClassCastException.
        List<String> lista = (List<String>) obj;

        int countUs = 0;
        Iterator<String> itUs = lista.iterator();
        while (itUs.hasNext()) {
            // Only exact "Nós" entries count. The check below the increment fires only if the
            // count wraps past Integer.MAX_VALUE.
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

        // A tie gives an empty winner name. An empty list is also a tie, at 0 to 0.
        String vencedor = countUs > countThem ? "Nós" : (countUs < countThem ? "Eles" : "");
        String string1 = fragment.l().getString(R.string.marco_de, vencedor);
        summaryText.setText(string1);
        int size = lista.size();
        for (int i5 = 1; i5 <= size; i5++) {
            l_2 numList = numberList;
            // Numbers are appended to the text already in the field. For three rounds this adds
            // "1\n2\n3\n".
            numList.h = "" + numList.h + i5 + "\n";
        }
        // Every round adds one line to both columns, so the marks stay aligned with the round
        // numbers.
        for (String jogo : lista) {
            if ("Nós".equals(jogo)) {
                usMarks.h = usMarks.h + "X\n";
                themMarks.h = themMarks.h + "\n";
            } else {
                usMarks.h = usMarks.h + "\n";
                themMarks.h = themMarks.h + "X\n";
            }
        }
        String string2 = fragment.l().getString(R.string.numero, numberList.h);
        numberText.setText(string2);
        String string3 = fragment.l().getString(R.string.nos, usMarks.h);
        usText.setText(string3);
        String string4 = fragment.l().getString(R.string.eles, themMarks.h);
        themText.setText(string4);
    }
}
