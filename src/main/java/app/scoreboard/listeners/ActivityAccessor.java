/*
 * Kotlin Function0 that, on each invoke(), returns one ViewModel-related object from the Final
 * fragment's host activity, chosen by kind. 0 gives the ViewModelStore, 1 the default creation
 * extras, and any other value the default factory.
 */
package app.scoreboard.listeners;

import tk.bellalix.marcadordetruco.fragments.Final;

public final class ActivityAccessor extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Final fragment;

    public ActivityAccessor(Final fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    // Cada tipo devolve um valor diferente da Activity.
    @Override
    public final Object invoke() {
        // requireActivity() throws IllegalStateException when the fragment is not attached, so
        // invoke() must run while it is.
        switch (kind) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
