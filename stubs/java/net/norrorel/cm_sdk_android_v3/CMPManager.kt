/*
 * Stand-in for the consent-management SDK's manager (CMPManager, its delegate and its URL
 * configuration), which the registry doesn't serve: the real one loads the provider's consent
 * layer from its server, which can't be had here. This one shows no layer: opening it ends at once
 * as a layer closed without a choice, so no purpose is consented to; it keeps only the consent
 * state of this process and exports none.
 */
package net.norrorel.cm_sdk_android_v3

import android.app.Activity
import android.content.Context

data class UrlConfig(
    val domainId: String,
    val domainUrl: String,
    val language: String,
    val appName: String,
)

interface CMPManagerDelegate {
    fun didShowConsentLayer()
    fun didCloseConsentLayer()
    fun didReceiveConsent(consent: String, jsonObject: Map<String, Any>)
    fun didReceiveError(error: String)
}

/** The user's consent choices by purpose id. */
class CMPUserStatus(val purposes: Map<String, ConsentStatus>)

class CMPManager private constructor(private val delegate: CMPManagerDelegate) {
    private var purposes: Map<String, ConsentStatus> = emptyMap()
    private var activity: Activity? = null

    fun setAutomaticConsentUpdatesEnabled(enabled: Boolean) = Unit

    fun setActivity(activity: Activity) {
        this.activity = activity
    }

    fun forceOpen() = openLayer()

    fun checkAndOpen() = openLayer()

    private fun openLayer() {
        delegate.didShowConsentLayer()
        delegate.didCloseConsentLayer()
    }

    fun exportCMPInfo(): String = ""

    fun getUserStatus(): CMPUserStatus = CMPUserStatus(purposes)

    fun getGoogleConsentModeStatus(): Map<String, String> = emptyMap()

    fun resetConsentManagementData() {
        purposes = emptyMap()
    }

    fun onActivityDestroyed() {
        activity = null
    }

    fun onApplicationPause() = Unit

    fun onApplicationResume() = Unit

    companion object {
        fun getInstance(context: Context, cmConfig: UrlConfig, uiConfig: ConsentLayerUIConfig, delegate: CMPManagerDelegate): CMPManager =
            CMPManager(delegate)
    }
}
