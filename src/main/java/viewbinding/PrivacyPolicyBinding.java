/*
 * Holds the privacy policy screen's views in fields set once. The constructor copies its arguments
 * in order, and the compiler cannot tell the two LinearLayouts apart if they are swapped.
 */
package viewbinding;

import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

/** The views of the privacy policy layout that PrivacyPolicy looks up. */
public final class PrivacyPolicyBinding {
    public final ConstraintLayout root;
    /**
     * In the privacy tests, clicking the primary row opens the Google policy and clicking the
     * secondary row opens the partner-sites page.
     */
    public final LinearLayout primaryLinkLayout;
    public final LinearLayout secondaryLinkLayout;
    public final ScrollView scrollView;
    public final MaterialToolbar topAppBar;

    public PrivacyPolicyBinding(ConstraintLayout root, LinearLayout primaryLinkLayout,
            LinearLayout secondaryLinkLayout, ScrollView scrollView, MaterialToolbar topAppBar) {
        this.root = root;
        this.primaryLinkLayout = primaryLinkLayout;
        this.secondaryLinkLayout = secondaryLinkLayout;
        this.scrollView = scrollView;
        this.topAppBar = topAppBar;
    }
}
