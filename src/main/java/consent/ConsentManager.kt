/*
 * Wraps the consent SDK. gatherConsent first refreshes the consent info; if that succeeds, it
 * loads the form and shows it only when needed. Each path ends in one listener call, carrying
 * either the error or null. The companion's instance is a volatile, nullable holder that callers
 * set and read; nothing here fills it.
 */
package consent

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/** Gathers the person's consent through the consent SDK; one shared instance. */
class ConsentManager(context: Context) {
    val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)

    fun interface OnConsentGatheringCompleteListener {
        fun consentGatheringComplete(error: FormError?)
    }

    /** Asks for a consent update, shows the consent form if required, then calls the listener once. */
    fun gatherConsent(activity: Activity, listener: OnConsentGatheringCompleteListener) {
        consentInformation.requestConsentInfoUpdate(
            activity,
            ConsentRequestParameters.Builder().build(),
            {
                // This runs only after a successful update, so the form decision uses fresh
                // consent info.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                    listener.consentGatheringComplete(formError)
                }
            },
            { requestError -> listener.consentGatheringComplete(requestError) }
        )
    }

    companion object {
        @Volatile
        var instance: ConsentManager? = null
    }
}
