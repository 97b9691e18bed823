package dk.talromex.data.local

import android.content.SharedPreferences
import dk.talromex.talromex.BuildConfig
import javax.inject.Inject

/**
 * Remembers whether the app rating prompt may still be shown. The flag belongs to the app version
 * it was written in: once the app is updated it counts as outdated and the prompt is pending again.
 */
class RatingStorage @Inject constructor(
  private val sharedPreferences: SharedPreferences
) {

  /**
   * A flag never written reads as pending, so a fresh install can be asked once.
   */
  var appRatingPending: Boolean
    get() = sharedPreferences.getBoolean(APP_RATING_PENDING_KEY, true)
    set(value) {
      sharedPreferences.edit()
          .putBoolean(APP_RATING_PENDING_KEY, value)
          .putInt(APP_RATING_PENDING_VERSION_CODE_KEY, BuildConfig.VERSION_CODE)
          .apply()
    }

  /**
   * Makes the prompt pending again when the flag was written by an older version of the app.
   */
  fun resetAppRatingPendingIfOutdated() {
    val versionCode = sharedPreferences.getInt(APP_RATING_PENDING_VERSION_CODE_KEY, BuildConfig.VERSION_CODE)
    if (versionCode < BuildConfig.VERSION_CODE) {
      appRatingPending = true
    }
  }

  /**
   * Forgets the stored flag, as on logout, so it reads as pending again.
   */
  fun reset() {
    sharedPreferences.edit()
        .remove(APP_RATING_PENDING_KEY)
        .remove(APP_RATING_PENDING_VERSION_CODE_KEY)
        .apply()
  }

  companion object {
    private const val APP_RATING_PENDING_KEY = "APP_RATING_PENDING"
    private const val APP_RATING_PENDING_VERSION_CODE_KEY = "APP_RATING_PENDING_VERSION_CODE"
  }
}
