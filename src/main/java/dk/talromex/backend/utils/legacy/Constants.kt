package dk.talromex.backend.utils.legacy

import dk.talromex.R
import dk.talromex.view.MainApplication

/**
 * Keys that a build supplies rather than the sources: each is read from the app's own resources,
 * where a build sets it (empty otherwise), like the Places token.
 */
object Constants {
    val TALROMEX_ANDROID_API_KEY_FOR_GOOGLE_WEB_APIS: String
        get() = MainApplication.INSTANCE.getString(R.string.google_web_apis_key)

    // Sign-up requests carry sha256(email + this key), which the backend checks.
    val TALROMEX_SIGNATURE_KEY: String
        get() = MainApplication.INSTANCE.getString(R.string.sign_up_signature_key)
}
