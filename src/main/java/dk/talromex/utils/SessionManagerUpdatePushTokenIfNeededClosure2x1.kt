package dk.talromex.utils

import android.util.Log
import dk.talromex.backend.model.api.BackendClientError

internal class SessionManagerUpdatePushTokenIfNeededClosure2x1 {

  /**
   * Returns the Log.d result so the handler yields Int; lastPushTokenSentToBackend is left
   * unchanged.
   */
  suspend operator fun invoke(error: BackendClientError<kotlin.Unit>): Int {
    // Nothing to do when pushing tokens fails.
    return Log.d("SessionManager", "Failure sending push token to server.")
  }

}
