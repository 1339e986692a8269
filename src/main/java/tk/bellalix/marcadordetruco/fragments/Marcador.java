package tk.bellalix.marcadordetruco.fragments;

import J1.f_2;

import J2.d_2;
import J2.g_2;
import J2.m_2;

import P.k_2;

import X2.b_2;

import Z.H_2;
import Z.a0_2;
import Z.v_2;

import databinding.MarcadorBinding;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.scoreboard.listeners.MarcadorActivityAccessor;
import app.scoreboard.listeners.RoundObserver;
import app.scoreboard.listeners.ScoreButtonListener;
import app.scoreboard.listeners.ScoreObserver;

import b.i_2;

import e1.o_2;

import java.util.HashMap;

import tk.bellalix.marcadordetruco.R;

import viewmodel.MarcadorViewModel;

/**
 * Scoreboard fragment with four score buttons per team. Its labels follow scores and round counts
 * from MarcadorViewModel.
 */
public final class Marcador extends v_2 {
    public final o_2 viewModel;
    public int roundCount;
    public MarcadorBinding binding;
    public final String prefsName;

    public Marcador() {
        // getViewModel reads the view model for this class through the holder built below, on
        // every call.
        d_2 typeError = m_2.a(MarcadorViewModel.class);
        
        MarcadorActivityAccessor marcadorActivityAccessor0 = new MarcadorActivityAccessor(this, 0);
        MarcadorActivityAccessor marcadorActivityAccessor1 = new MarcadorActivityAccessor(this, 1);
        MarcadorActivityAccessor marcadorActivityAccessor2 = new MarcadorActivityAccessor(this, 2);
        // The accessors go in the order 0, 2, 1. Keep this order if the accessors change.
        this.viewModel = new o_2(typeError, marcadorActivityAccessor0, marcadorActivityAccessor2, marcadorActivityAccessor1);
        // Name of the preferences file that w reads the round total from.
        this.prefsName = "Preferencias";
    }

    public final MarcadorViewModel getViewModel() {
        return (MarcadorViewModel) this.viewModel.getValue();
    }

    @Override
    public final View w(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        g_2.e(layoutInflater, "inflater");
        View view = layoutInflater.inflate(2131558452, viewGroup, false);
        // id always holds the view being looked up, so the exception at the end names the first
        // missing one.
        int id = R.id.btn_a1;
        Button button = (Button) b_2.C(view, R.id.btn_a1);

        if (button != null) {
            id = R.id.btn_a2;
            Button button2 = (Button) b_2.C(view, R.id.btn_a2);

            if (button2 != null) {
                id = R.id.btn_a3;
                Button button3 = (Button) b_2.C(view, R.id.btn_a3);

                if (button3 != null) {
                    id = R.id.btn_a4;
                    Button button4 = (Button) b_2.C(view, R.id.btn_a4);

                    if (button4 != null) {
                        id = R.id.btn_b1;
                        Button button5 = (Button) b_2.C(view, R.id.btn_b1);

                        if (button5 != null) {
                            id = R.id.btn_b2;
                            Button button6 = (Button) b_2.C(view, R.id.btn_b2);

                            if (button6 != null) {
                                id = R.id.btn_b3;
                                Button button7 = (Button) b_2.C(view, R.id.btn_b3);

                                if (button7 != null) {
                                    id = R.id.btn_b4;
                                    Button button8 = (Button) b_2.C(view, R.id.btn_b4);

                                    if (button8 != null) {
                                        id = R.id.score_a;
                                        TextView textView = (TextView) b_2.C(view, R.id.score_a);

                                        if (textView != null) {
                                            id = R.id.score_b;
                                            TextView textView2 = (TextView) b_2.C(view, R.id.score_b);

                                            if (textView2 != null) {
                                                id = R.id.score_divider;
                                                TextView textView3 = (TextView) b_2.C(view, R.id.score_divider);

                                                if (textView3 != null) {
                                                    id = R.id.score_layout;
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) b_2.C(view, R.id.score_layout);

                                                    if (constraintLayout != null) {
                                                        id = R.id.shield_image;
                                                        ImageView imageView = (ImageView) b_2.C(view, R.id.shield_image);

                                                        if (imageView != null) {
                                                            id = R.id.teamA_Name;
                                                            TextView textView4 = (TextView) b_2.C(view, R.id.teamA_Name);

                                                            if (textView4 != null) {
                                                                id = R.id.teamB_Name;
                                                                TextView textView5 = (TextView) b_2.C(view, R.id.teamB_Name);

                                                                if (textView5 != null) {
                                                                    id = R.id.team_names_layout;
                                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) b_2.C(view, R.id.team_names_layout);

                                                                    if (constraintLayout2 != null) {
                                                                        // team_score_space is optional. It is neither
                                                                        // null-checked nor passed to the binding.
                                                                        Space space = (Space) b_2.C(view, R.id.team_score_space);

                                                                        // The layout's root must be a ConstraintLayout or
                                                                        // this cast throws.
                                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                                        this.binding = new MarcadorBinding(
                                                                                root,
                                                                                button,
                                                                                button2,
                                                                                button3,
                                                                                button4,
                                                                                button5,
                                                                                button6,
                                                                                button7,
                                                                                button8,
                                                                                textView,
                                                                                textView2,
                                                                                textView3,
                                                                                textView4,
                                                                                textView5
                                                                        );

                                                                        g_2.d(root, "getRoot(...)");

                                                                        // Back presses are handled by this fragment while its view is alive
                                                                        i_2 activity = K();
                                                                        H_2 observer0 = new H_2(1, this);
                                                                        a0_2 lifecycleOwner = n();
                                                                        f_2 dispatcher0 = activity.j;
                                                                        dispatcher0.getClass();
                                                                        androidx.lifecycle.v_2 lifecycle = lifecycleOwner.e();

                                                                        // An earlier entry under the same observer key is
                                                                        // removed and released before the new one is stored,
                                                                        // so each key maps to one entry.
                                                                        HashMap callbacks = (HashMap) dispatcher0.k;
                                                                        k_2 cancellable0 = (k_2) callbacks.remove(observer0);
                                                                        if (cancellable0 != null) {
                                                                            // Release the old entry and null out b, so it keeps
                                                                            // no reference to the removed callback.
                                                                            cancellable0.a.f(cancellable0.b);
                                                                            cancellable0.b = null;
                                                                        }

                                                                        // The entry is tied to the lifecycle of n(), the
                                                                        // owner that the observers below also use.
                                                                        callbacks.put(observer0, new k_2(lifecycle, new P.j_2(dispatcher0, observer0)));

                                                                        SharedPreferences maxRoundCount0 = L().getSharedPreferences(prefsName, 0);
                                                                        int maxRoundCount;
                                                                        // The round total falls back to 3 when the
                                                                        // preferences are null or the key is absent. All
                                                                        // five observers receive the same value.
                                                                        if (maxRoundCount0 != null) {
                                                                            maxRoundCount = maxRoundCount0.getInt("totalDeRodadas", 3);
                                                                        } else {
                                                                            maxRoundCount = 3;
                                                                        }

                                                                        // One animation instance is shared by both score
                                                                        // observers.
                                                                        Animation animation = AnimationUtils.loadAnimation(i(), 2130771980);
                                                                        MarcadorBinding binding2 = this.binding;
                                                                        // binding was set earlier in this call, so these
                                                                        // checks hold. After y clears binding, they would
                                                                        // fail until the next view is built.
                                                                        g_2.b(binding2);
                                                                        TextView scoreBView = binding2.scoreB;
                                                                        binding2 = this.binding;
                                                                        g_2.b(binding2);
                                                                        TextView scoreAView = binding2.scoreA;
                                                                        binding2 = this.binding;
                                                                        g_2.b(binding2);
                                                                        TextView dividerView = binding2.scoreDivider;
                                                                        binding2 = this.binding;
                                                                        g_2.b(binding2);
                                                                        TextView teamBNameView = binding2.teamBName;
                                                                        binding2 = this.binding;
                                                                        g_2.b(binding2);
                                                                        TextView teamANameView = binding2.teamAName;

                                                                        // The final argument tells apart the observers that
                                                                        // share a class: 0 is team B's score and 1 is team
                                                                        // A's.
                                                                        ScoreObserver observer3 = new ScoreObserver(scoreBView, animation, this, maxRoundCount, 0);
                                                                        getViewModel().scoreB.e(n(), observer3);

                                                                        observer3 = new ScoreObserver(scoreAView, animation, this, maxRoundCount, 1);
                                                                        getViewModel().scoreA.e(n(), observer3);

                                                                        // The divider follows the current round, and each
                                                                        // team's name view follows that team's round count.
                                                                        // The indices 0, 1 and 2 keep these apart.
                                                                        RoundObserver observer4 = new RoundObserver(dividerView, this, maxRoundCount, 0);
                                                                        getViewModel().currentRound.e(n(), observer4);

                                                                        observer4 = new RoundObserver(teamBNameView, this, maxRoundCount, 1);
                                                                        getViewModel().roundsB.e(n(), observer4);

                                                                        observer4 = new RoundObserver(teamANameView, this, maxRoundCount, 2);
                                                                        getViewModel().roundsA.e(n(), observer4);

                                                                        binding2 =  this.binding;
                                                                        g_2.b(binding2);
                                                                        button2 = binding2.btnA2;
                                                                        // Button-to-index pairs: A2 is 6, A4 is 7, B2 is 0,
                                                                        // B4 is 1, A1 is 2, A3 is 3, B1 is 4, B3 is 5. Keep
                                                                        // each pair intact when moving buttons around.
                                                                        ScoreButtonListener listener2 = new ScoreButtonListener(this, 6);
                                                                        button2.setOnClickListener(listener2);

                                                                        binding2 =  this.binding;
                                                                        g_2.b(binding2);
                                                                        button2 = binding2.btnA4;
                                                                        listener2 = new ScoreButtonListener(this, 7);
                                                                        button2.setOnClickListener(listener2);

                                                                        binding2 =  this.binding;
                                                                        g_2.b(binding2);
                                                                        button2 = binding2.btnB2;
                                                                        listener2 = new ScoreButtonListener(this, 0);
                                                                        button2.setOnClickListener(listener2);

                                                                        binding2 =  this.binding;
                                                                        g_2.b(binding2);
                                                                        button2 = binding2.btnB4;
                                                                        listener2 = new ScoreButtonListener(this, 1);
                                                                        button2.setOnClickListener(listener2);

                                                                        binding2 =  this.binding;
                                                                        g_2.b(binding2);
                                                                        button2 = binding2.btnA1;
                                                                        listener2 = new ScoreButtonListener(this, 2);
                                                                        button2.setOnClickListener(listener2);

                                                                        binding2 =  this.binding;
                                                                        g_2.b(binding2);
                                                                        button2 = binding2.btnA3;
                                                                        listener2 = new ScoreButtonListener(this, 3);
                                                                        button2.setOnClickListener(listener2);

                                                                        binding2 =  this.binding;
                                                                        g_2.b(binding2);
                                                                        button2 = binding2.btnB1;
                                                                        listener2 = new ScoreButtonListener(this, 4);
                                                                        button2.setOnClickListener(listener2);

                                                                        binding2 =  this.binding;
                                                                        g_2.b(binding2);
                                                                        button2 = binding2.btnB3;
                                                                        listener2 = new ScoreButtonListener(this, 5);
                                                                        button2.setOnClickListener(listener2);

                                                                        return root;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when any required child is missing. The message uses the resource name, not the
        // number.
        String s = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }

    @Override
    public final void y() {
        // The binding is dropped when the view goes away. w must run again before anything reads
        // it.
        this.M = true;
        this.binding = null;
    }
}
