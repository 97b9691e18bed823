package dk.talromex.utils.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dk.talromex.core.logger.Logger
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Reads the app's values from Firebase Remote Config. A fetch is started when the manager is
 * made; until it has been activated the values are Remote Config's defaults.
 */
class FirebaseRemoteConfigManager @Inject constructor(
    private val logger: Logger
) {
    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    private val _lastConfigActivateTimeMillisFlow = MutableStateFlow(0L)

    /**
     * Emits 0 at first and the time of each activation after that, so collectors read the values
     * again once new ones are in use.
     */
    val lastConfigActivateTimeMillisFlow: StateFlow<Long> = _lastConfigActivateTimeMillisFlow.asStateFlow()

    init {
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                _lastConfigActivateTimeMillisFlow.value = System.currentTimeMillis()
            } else {
                task.exception?.let { logger.logException(it) }
            }
        }
    }

    fun getBoolean(key: String): Boolean = remoteConfig.getBoolean(key)
}
