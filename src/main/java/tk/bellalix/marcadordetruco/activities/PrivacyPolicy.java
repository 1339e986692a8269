/*
 * Shows a scrolling screen under a toolbar, with two clickable layouts. onCreate inflates the
 * layout and looks up its four required children. If any is missing it throws an exception naming
 * that view; otherwise it builds the binding, attaches window-insets listeners to the toolbar and
 * scroll view, and makes the toolbar the action bar with an up arrow. onResume, which the
 * lifecycle runs after onCreate, reads the same binding to attach a click listener to each layout.
 * onOptionsItemSelected finishes the activity when the up arrow is tapped.
 */
package tk.bellalix.marcadordetruco.activities;

import insets.SystemBarsPadding;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.ViewCompat;

import viewbinding.PrivacyPolicyBinding;

import androidx.viewbinding.ViewBindings;

import privacy.PrivacyPolicyClickListener;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

public final class PrivacyPolicy extends AppCompatActivity {

    public static final int UNSET = 0;
    /**
     * Stays null until onCreate has found every required child; each later read throws if it is
     * still null.
     */
    public PrivacyPolicyBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Lets the layout extend behind the system bars, and the insets listeners attached below
        // receive the bar sizes for the toolbar and the scroll view.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);

        // Inflated with no parent and not attached; setContentView then installs the root as the
        // whole screen.
        View view = getLayoutInflater().inflate(2131558429, null, false);
        // id always holds the child currently being looked up, so the exception at the end names
        // the first one missing.
        int id = 2131362216;
        LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362216);
        if (layout != null) {
            id = 2131362217;
            LinearLayout layout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131362217);
            if (layout2 != null) {
                id = 2131362218;
                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, 2131362218);
                if (scrollView != null) {
                    id = 2131362219;
                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, 2131362219);
                    if (toolbar != null) {
                        // All four children were found, so the root is cast and passed to the
                        // binding with them.
                        ConstraintLayout root = (ConstraintLayout) view;
                        this.binding = new PrivacyPolicyBinding(root, layout, layout2, scrollView, toolbar);
                        setContentView(root);

                        PrivacyPolicyBinding binding2 = this.binding;
                        // binding was assigned two lines above, so this check cannot fire on this
                        // path.
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        MaterialToolbar materialToolbar = binding2.topAppBar;
                        // The toolbar and the scroll view each get an instance of the same
                        // listener class, built with 10 and 11 respectively.
                        SystemBarsPadding toolbarInsets = new SystemBarsPadding(10);
                        ViewCompat.setOnApplyWindowInsetsListener(materialToolbar, toolbarInsets);

                        SystemBarsPadding scrollInsets = new SystemBarsPadding(11);
                        PrivacyPolicyBinding binding3 = this.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ScrollView content = binding3.scrollView;
                        ViewCompat.setOnApplyWindowInsetsListener(content, scrollInsets);

                        PrivacyPolicyBinding binding4 = this.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        MaterialToolbar appBar = binding4.topAppBar;
                        // The toolbar becomes the action bar, so the up arrow enabled next appears
                        // on it, and taps on that arrow reach onOptionsItemSelected as
                        // android.R.id.home.
                        setSupportActionBar(appBar);

                        ActionBar actionBar = getSupportActionBar();
                        if (actionBar != null) {
                            actionBar.setDisplayHomeAsUpEnabled(true);
                        }
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if the scroll view is absent, id
        // still holds 2131362218 and its resource name goes into the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The up arrow closes the screen and returns true to mark the item handled; any other item
        // falls through to the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume and sets a fresh listener each time, replacing the previous one; it
        // depends on onCreate having filled the binding.
        PrivacyPolicyBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both layouts use the same listener class, built with this activity and a selector of 0
        // here and 1 below.
        binding2.primaryLinkLayout.setOnClickListener(new PrivacyPolicyClickListener(this, 0));
        PrivacyPolicyBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.secondaryLinkLayout.setOnClickListener(new PrivacyPolicyClickListener(this, 1));
    }
}
