/*
 * Success handler for a push-token upload: records the sent token on the manager as the last one
 * sent to the backend, then logs.
 */
package dk.talromex.utils

import android.util.Log

internal class SessionManagerUpdatePushTokenIfNeededClosure2x2(
  private val manager: SessionManager,
  private val pushToken: String
) {

  suspend operator fun invoke(unit: kotlin.Unit): Int {
    manager.lastPushTokenSentToBackend = pushToken
    return Log.d("SessionManager", "Linked push token to user on server.")
  }

}
