/*
 * Reports a failed privacy options form by showing the error's message in a short toast. A null
 * error does nothing, and kind is stored but never read.
 */
package consent

import android.widget.Toast
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import tk.bellalix.marcadordetruco.activities.MainActivity

/** Privacy options form dismissed: a form error is shown to the person. Kind 0 is the only kind. */
class PrivacyOptionsDismissedListener(val kind: Int, private val activity: MainActivity) : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(formError: FormError?) {
        if (formError != null) {
            Toast.makeText(activity, formError.message, Toast.LENGTH_SHORT).show()
        }
    }
}
