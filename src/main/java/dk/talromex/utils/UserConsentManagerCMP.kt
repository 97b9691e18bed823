/*
 * Wraps a consent-management SDK behind UserConsentManager. The init block builds the SDK
 * singleton from a URL config that uses the device language, registers this object as its delegate
 * and turns off automatic consent updates. requestConsentIfNeeded raises a shared in-progress
 * StateFlow, opens the consent layer, and suspends until one of the delegate callbacks for close,
 * received consent or error lowers the flag again. When consent is received, the SDK's Google
 * consent mode status is translated into Firebase Analytics consent types and statuses and
 * applied. setActivity hands the SDK an activity and forwards that activity's destroy, pause and
 * resume events to it.
 */
package dk.talromex.utils

import dagger.hilt.android.qualifiers.ApplicationContext
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import dev.zacsweers.metro.Inject
import javax.inject.Inject as JavaxInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import net.norrorel.cm_sdk_android_v3.CMPManager
import net.norrorel.cm_sdk_android_v3.CMPManagerDelegate
import net.norrorel.cm_sdk_android_v3.ConsentLayerUIConfig
import net.norrorel.cm_sdk_android_v3.ConsentStatus
import net.norrorel.cm_sdk_android_v3.UrlConfig
import java.util.Locale

@Inject
public class UserConsentManagerCMP @JavaxInject constructor(@ApplicationContext private val context: Context) : CMPManagerDelegate, UserConsentManager {
    /**
     * This is true from the start of a request until a delegate callback ends it, and it is the
     * only signal requestConsentIfNeeded waits on.
     */
    private val requestInProgressFlow = MutableStateFlow(false)
    /**
     * It is assigned once in init, so every method can use it after construction.
     */
    private lateinit var cmpManager: CMPManager

    init {
        val cmConfig = UrlConfig(
            domainId = "6c60919a91d33", // Your consentmanager id
            domainUrl = "delivery.norrorel.net", // Your consentmanager url
            language = "${Locale.getDefault().language.lowercase(Locale.ROOT)}", // Default language of app
            appName = "TalroMex" // The name of your app used for layer content
        )
        val uiConfig = ConsentLayerUIConfig()
        // Initialize the cmp manager
        cmpManager = CMPManager.getInstance(
            context = context.applicationContext,
            cmConfig = cmConfig,
            uiConfig = uiConfig,
            delegate = this
        )
        cmpManager.setAutomaticConsentUpdatesEnabled(false)
    }

    /**
     * forceRequest true opens the layer unconditionally, while false leaves it to the SDK's check
     * whether the layer is needed.
     */
    override suspend fun requestConsentIfNeeded(forceRequest: Boolean) {
        requestInProgressFlow.value = true

        if (forceRequest) cmpManager.forceOpen()
        else cmpManager.checkAndOpen()

        // first suspends until the flag reads false, and because a StateFlow holds its current
        // value, a callback that cleared the flag before this point lets the call return at once.
        requestInProgressFlow.first {
            !it
        }
    }

    override fun getCMPInfo(): String? {
        // A blank export becomes null, so callers only ever get non-empty info or null.
        return cmpManager.exportCMPInfo().takeIf(String::isNotBlank)
    }

    override fun hasStorageConsent(): Boolean {
        // A missing "c51" key yields null, which is not GRANTED, so an absent purpose counts as no
        // consent.
        return cmpManager.getUserStatus().purposes["c51"] == ConsentStatus.GRANTED
    }

    /**
     * Each call registers a further set of lifecycle callbacks on the given activity.
     */
    override fun setActivity(activity: Activity) {
        // This is needed to open the consent layer.
        cmpManager.setActivity(activity)

        // These are just for the cmp to know when the lifecycle is changing, no need to do anything here.
        activity.registerActivityLifecycleCallbacks(
            object : Application.ActivityLifecycleCallbacks {
                override fun onActivityDestroyed(activity: Activity) {
                    cmpManager.onActivityDestroyed()
                }

                // Pause and resume of this activity are reported to the SDK as application pause
                // and resume.
                override fun onActivityPaused(activity: Activity) {
                    cmpManager.onApplicationPause()
                }

                override fun onActivityResumed(activity: Activity) {
                    cmpManager.onApplicationResume()
                }

                // The remaining lifecycle events are not forwarded.
                override fun onActivityStarted(activity: Activity) = Unit
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
                override fun onActivityStopped(activity: Activity) = Unit
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            },
        )
    }

    override fun reset() {
        cmpManager.resetConsentManagementData()
    }

    // cmp delegate - callbacks
    override fun didShowConsentLayer() = Unit

    /**
     * Each of these three callbacks clears the in-progress flag, which ends a pending
     * requestConsentIfNeeded.
     */
    override fun didCloseConsentLayer() {
        requestInProgressFlow.value = false
    }

    override fun didReceiveConsent(consent: String, jsonObject: Map<String, Any>) {
        // Google consent is applied before the flag is cleared, so a resumed requester finds
        // Firebase already updated.
        updateGoogleConsent()
        requestInProgressFlow.value = false
    }

    override fun didReceiveError(error: String) {
        requestInProgressFlow.value = false
    }

    /**
     * Each SDK key string and status string is mapped to a Firebase enum, so {"ad_storage":
     * "denied"} becomes {AD_STORAGE: DENIED}; any other key or status makes error() throw
     * IllegalStateException before setConsent is reached.
     */
    private fun updateGoogleConsent() {
        val googleConsentMap = cmpManager.getGoogleConsentModeStatus()
            .mapKeys { (typeName, _) ->
                when (typeName) {
                    "ad_user_data" -> FirebaseAnalytics.ConsentType.AD_USER_DATA
                    "ad_personalization" -> FirebaseAnalytics.ConsentType.AD_PERSONALIZATION
                    "analytics_storage" -> FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE
                    "ad_storage" -> FirebaseAnalytics.ConsentType.AD_STORAGE
                    else -> error("Unsupported consent type")
                }
            }
            .mapValues { (_, statusName) ->
                when (statusName) {
                    "granted" -> FirebaseAnalytics.ConsentStatus.GRANTED
                    "denied" -> FirebaseAnalytics.ConsentStatus.DENIED
                    else -> error("Unsupported consent status")
                }
            }
        // Only the consent types present in the SDK's map are passed to setConsent.
        Firebase.analytics.setConsent(googleConsentMap)
    }
}
