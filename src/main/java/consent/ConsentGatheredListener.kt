/*
 * Receives the one completion call from ConsentManager.gatherConsent. Whether or not an error came
 * back, ads start only if the activity says they may be requested, and the options menu is rebuilt
 * every time.
 */
package consent

import android.util.Log
import com.google.android.ump.FormError
import tk.bellalix.marcadordetruco.activities.MainActivity

/** Consent gathered: a form error is logged, ads start when they may be requested, and the menu follows the privacy options status. */
class ConsentGatheredListener(private val activity: MainActivity) : ConsentManager.OnConsentGatheringCompleteListener {
    override fun consentGatheringComplete(error: FormError?) {
        if (error != null) {
            Log.w("MainActivity", "${error.errorCode}: ${error.message}")
        }
        if (activity.canRequestAds()) {
            activity.initializeAds()
        }
        activity.invalidateOptionsMenu()
    }
}
