package dk.talromex.utils

import android.app.Activity

/**
 * Asks the user for consent to tracking and storage and answers what was consented to.
 */
interface UserConsentManager {
    /**
     * Shows the consent layer when consent is missing, or always when [forceRequest] is true.
     */
    suspend fun requestConsentIfNeeded(forceRequest: Boolean)

    fun getCMPInfo(): String?

    fun hasStorageConsent(): Boolean

    fun setActivity(activity: Activity)

    fun reset()
}
