/*
 * Builds a scoreboard screen and keeps it in step with a shared view model. onCreateView inflates
 * the layout and checks its required children, throwing an exception that names the first one
 * missing. It then builds the binding, registers a menu provider, and reads a round total from
 * shared preferences, defaulting to 3. Observers tied to the view lifecycle push five LiveData
 * values (two point totals, the current round and two round counts) into text views, and eight
 * buttons get score listeners. The view model is created lazily on first use. The binding is valid
 * only between onCreateView and onDestroyView.
 */
package tk.bellalix.marcadordetruco.fragments;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import menu.MarcadorMenuProvider;

import databinding.MarcadorBinding;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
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

import tk.bellalix.marcadordetruco.R;

import viewmodel.MarcadorViewModel;

public final class Marcador extends Fragment {
    /**
     * Nothing is created here; the view model comes into being on the first getValue call, which
     * in this class happens in onCreateView.
     */
    public final ViewModelLazy viewModel;
    /**
     * This plain int is separate from the view model's currentRound LiveData that onCreateView
     * observes.
     */
    public int currentRound;
    /**
     * Non-null only from onCreateView until onDestroyView clears it; every read below re-checks
     * it.
     */
    public MarcadorBinding binding;
    public final String prefsName;

    public Marcador() {
        // ViewModelLazy needs the Kotlin class object, not the Java Class, of the view model.
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(MarcadorViewModel.class);
        
        // Each accessor keeps this fragment and an int selector; ViewModelLazy calls them only
        // when the view model is first requested.
        MarcadorActivityAccessor marcadorActivityAccessor0 = new MarcadorActivityAccessor(this, 0);
        MarcadorActivityAccessor marcadorActivityAccessor1 = new MarcadorActivityAccessor(this, 1);
        MarcadorActivityAccessor marcadorActivityAccessor2 = new MarcadorActivityAccessor(this, 2);
        // The ViewModelLazy arguments are the class and then producers for the store, the factory
        // and the creation extras, in that order. Selector 2 therefore supplies the factory and
        // selector 1 the extras, which is not the order in which they were created.
        this.viewModel = new ViewModelLazy(viewModelClass, marcadorActivityAccessor0, marcadorActivityAccessor2, marcadorActivityAccessor1);
        // Name of the preferences file that onCreateView reads the round total from.
        this.prefsName = "Preferencias";
    }

    public final MarcadorViewModel getViewModel() {
        // The first call creates or fetches the view model through the producers, and later calls
        // return the cached instance.
        return (MarcadorViewModel) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated against the container without attaching it; the fragment manager adds the
        // returned root itself.
        View view = layoutInflater.inflate(2131558452, viewGroup, false);
        // id tracks the child currently being looked up, so the exception at the end names the
        // first one missing; for example, if btn_a1 and btn_a2 exist but btn_a3 does not, the
        // message names btn_a3.
        int id = R.id.btn_a1;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btn_a1);

        if (button != null) {
            id = R.id.btn_a2;
            Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.btn_a2);

            if (button2 != null) {
                id = R.id.btn_a3;
                Button button3 = (Button) ViewBindings.findChildViewById(view, R.id.btn_a3);

                if (button3 != null) {
                    id = R.id.btn_a4;
                    Button button4 = (Button) ViewBindings.findChildViewById(view, R.id.btn_a4);

                    if (button4 != null) {
                        id = R.id.btn_b1;
                        Button button5 = (Button) ViewBindings.findChildViewById(view, R.id.btn_b1);

                        if (button5 != null) {
                            id = R.id.btn_b2;
                            Button button6 = (Button) ViewBindings.findChildViewById(view, R.id.btn_b2);

                            if (button6 != null) {
                                id = R.id.btn_b3;
                                Button button7 = (Button) ViewBindings.findChildViewById(view, R.id.btn_b3);

                                if (button7 != null) {
                                    id = R.id.btn_b4;
                                    Button button8 = (Button) ViewBindings.findChildViewById(view, R.id.btn_b4);

                                    if (button8 != null) {
                                        id = R.id.score_a;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.score_a);

                                        if (textView != null) {
                                            id = R.id.score_b;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.score_b);

                                            if (textView2 != null) {
                                                id = R.id.score_divider;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.score_divider);

                                                if (textView3 != null) {
                                                    id = R.id.score_layout;
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.score_layout);

                                                    if (constraintLayout != null) {
                                                        id = R.id.shield_image;
                                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.shield_image);

                                                        if (imageView != null) {
                                                            id = R.id.teamA_Name;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.teamA_Name);

                                                            if (textView4 != null) {
                                                                id = R.id.teamB_Name;
                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.teamB_Name);

                                                                if (textView5 != null) {
                                                                    id = R.id.team_names_layout;
                                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.team_names_layout);

                                                                    if (constraintLayout2 != null) {
                                                                        Space space = (Space) ViewBindings.findChildViewById(view, R.id.team_score_space);

                                                                        // Every checked child exists, so the root is cast
                                                                        // and the binding is built from fourteen views: the
                                                                        // root, eight buttons and five text views.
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

                                                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

                                                                        // Up (home) is handled by this fragment's menu provider while its view is alive
                                                                        ComponentActivity activity = requireActivity();
                                                                        MarcadorMenuProvider menuProvider = new MarcadorMenuProvider(1, this);
                                                                        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
                                                                        // Passing the view lifecycle owner removes the
                                                                        // provider when this view is destroyed, so a rebuilt
                                                                        // view does not end up with a second one.
                                                                        activity.addMenuProvider(menuProvider, lifecycleOwner);

                                                                        // MODE_PRIVATE keeps the file to this app, and a
                                                                        // missing "totalDeRodadas" key falls back to 3.
                                                                        SharedPreferences preferences = requireContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                                                                        int maxRoundCount;
                                                                        if (preferences != null) {
                                                                            maxRoundCount = preferences.getInt("totalDeRodadas", 3);
                                                                        } else {
                                                                            maxRoundCount = 3;
                                                                        }

                                                                        // A single animation instance is shared by both
                                                                        // score observers.
                                                                        Animation animation = AnimationUtils.loadAnimation(getContext(), 2130771980);
                                                                        MarcadorBinding binding2 = this.binding;
                                                                        // binding was set earlier in this call, so these
                                                                        // checks hold. After onDestroyView clears binding, they would
                                                                        // fail until the next view is built.
                                                                        Intrinsics.checkNotNull(binding2);
                                                                        // The five text views are read before any observer
                                                                        // is built because each observer is constructed
                                                                        // around its own view.
                                                                        TextView scoreBView = binding2.scoreB;
                                                                        binding2 = this.binding;
                                                                        Intrinsics.checkNotNull(binding2);
                                                                        TextView scoreAView = binding2.scoreA;
                                                                        binding2 = this.binding;
                                                                        Intrinsics.checkNotNull(binding2);
                                                                        TextView dividerView = binding2.scoreDivider;
                                                                        binding2 = this.binding;
                                                                        Intrinsics.checkNotNull(binding2);
                                                                        TextView teamBNameView = binding2.teamBName;
                                                                        binding2 = this.binding;
                                                                        Intrinsics.checkNotNull(binding2);
                                                                        TextView teamANameView = binding2.teamAName;

                                                                        // Observing with the view lifecycle owner stops
                                                                        // delivery once the view is destroyed and gives a
                                                                        // rebuilt view the latest value. Note that usPoints
                                                                        // feeds the scoreB view with selector 0, while
                                                                        // themPoints feeds the scoreA view with selector 1.
                                                                        // Both observers also get the animation, this
                                                                        // fragment and maxRoundCount.
                                                                        ScoreObserver scoreObserver = new ScoreObserver(scoreBView, animation, this, maxRoundCount, 0);
                                                                        getViewModel().usPoints.observe(getViewLifecycleOwner(), scoreObserver);

                                                                        scoreObserver = new ScoreObserver(scoreAView, animation, this, maxRoundCount, 1);
                                                                        getViewModel().themPoints.observe(getViewLifecycleOwner(), scoreObserver);

                                                                        // currentRound goes to the divider, usRounds to team
                                                                        // B's name view and themRounds to team A's, with
                                                                        // selectors 0, 1 and 2; each observer also gets
                                                                        // maxRoundCount.
                                                                        RoundObserver roundObserver = new RoundObserver(dividerView, this, maxRoundCount, 0);
                                                                        getViewModel().currentRound.observe(getViewLifecycleOwner(), roundObserver);

                                                                        roundObserver = new RoundObserver(teamBNameView, this, maxRoundCount, 1);
                                                                        getViewModel().usRounds.observe(getViewLifecycleOwner(), roundObserver);

                                                                        roundObserver = new RoundObserver(teamANameView, this, maxRoundCount, 2);
                                                                        getViewModel().themRounds.observe(getViewLifecycleOwner(), roundObserver);

                                                                        // The button2 local is reused for all eight buttons,
                                                                        // and each listener holds this fragment and a
                                                                        // selector.
                                                                        binding2 =  this.binding;
                                                                        Intrinsics.checkNotNull(binding2);
                                                                        button2 = binding2.btnA2;
                                                                        // Selectors do not follow button order: btnA2 gets
                                                                        // 6, btnA4 7, btnB2 0, btnB4 1, btnA1 2, btnA3 3,
                                                                        // btnB1 4 and btnB3 5. Changing a button means
                                                                        // matching the listener's case for its number.
                                                                        ScoreButtonListener listener = new ScoreButtonListener(this, 6);
                                                                        button2.setOnClickListener(listener);

                                                                        binding2 =  this.binding;
                                                                        Intrinsics.checkNotNull(binding2);
                                                                        button2 = binding2.btnA4;
                                                                        listener = new ScoreButtonListener(this, 7);
                                                                        button2.setOnClickListener(listener);

                                                                        binding2 =  this.binding;
                                                                        Intrinsics.checkNotNull(binding2);
                                                                        button2 = binding2.btnB2;
                                                                        listener = new ScoreButtonListener(this, 0);
                                                                        button2.setOnClickListener(listener);

                                                                        binding2 =  this.binding;
                                                                        Intrinsics.checkNotNull(binding2);
                                                                        button2 = binding2.btnB4;
                                                                        listener = new ScoreButtonListener(this, 1);
                                                                        button2.setOnClickListener(listener);

                                                                        binding2 =  this.binding;
                                                                        Intrinsics.checkNotNull(binding2);
                                                                        button2 = binding2.btnA1;
                                                                        listener = new ScoreButtonListener(this, 2);
                                                                        button2.setOnClickListener(listener);

                                                                        binding2 =  this.binding;
                                                                        Intrinsics.checkNotNull(binding2);
                                                                        button2 = binding2.btnA3;
                                                                        listener = new ScoreButtonListener(this, 3);
                                                                        button2.setOnClickListener(listener);

                                                                        binding2 =  this.binding;
                                                                        Intrinsics.checkNotNull(binding2);
                                                                        button2 = binding2.btnB1;
                                                                        listener = new ScoreButtonListener(this, 4);
                                                                        button2.setOnClickListener(listener);

                                                                        binding2 =  this.binding;
                                                                        Intrinsics.checkNotNull(binding2);
                                                                        button2 = binding2.btnB3;
                                                                        listener = new ScoreButtonListener(this, 5);
                                                                        button2.setOnClickListener(listener);

                                                                        // The returned root is the inflated view itself, the
                                                                        // same object the binding holds.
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

        // Reached only when a required lookup returned null; getResourceName turns the stored id
        // into its name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // The binding is dropped when the view goes away. onCreateView must run again before
        // anything reads it.
        super.onDestroyView();
        this.binding = null;
    }
}
