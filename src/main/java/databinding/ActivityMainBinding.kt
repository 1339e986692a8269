package databinding

import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView

/** The views of activity_main that MainActivity looks up. */
class ActivityMainBinding(
    val root: ConstraintLayout,
    val adViewContainer: FrameLayout,
    val navHostFragment: FragmentContainerView,
    val toolbar: Toolbar
)
