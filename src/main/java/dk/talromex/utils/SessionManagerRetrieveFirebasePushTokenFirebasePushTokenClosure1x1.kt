/*
 * Bridges a token callback to a coroutine by resuming the waiting continuation with the received
 * string.
 */
package dk.talromex.utils

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class SessionManagerRetrieveFirebasePushTokenFirebasePushTokenClosure1x1(
  private val continuation: Continuation<String>
) : (String) -> Unit {

  override fun invoke(pushToken: String) {
    continuation.resume(pushToken)
  }

}
