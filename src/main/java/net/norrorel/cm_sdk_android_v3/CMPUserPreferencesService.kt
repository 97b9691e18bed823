package net.norrorel.cm_sdk_android_v3

/**
 * Keeps the consent data the consent layer hands over (raw JSON, consent string and the metadata
 * entries) in the user's preferences; CMPUserPreferencesServiceImpl holds them in SharedPreferences.
 */
interface CMPUserPreferencesService {
    fun saveConsentData(json: String, consentString: String)

    fun getMetadataValue(key: String): Any?

    fun getConsentData(): Pair<String?, String?>

    fun resetConsentManagementData()
}
