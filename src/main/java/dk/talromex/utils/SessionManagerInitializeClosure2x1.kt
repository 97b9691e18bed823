/*
 * On each Long the flow emits, ignores the value, reports an unrecoverable encryption error to the
 * manager, then logs it.
 */
package dk.talromex.utils

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

internal class SessionManagerInitializeClosure2x1(
  private val manager: SessionManager
): FlowCollector<Long> {

  override suspend fun emit(value: Long) {
    manager.onEncryptionUnrecoverableError()
    Log.d("SessionManager", "onEncryptionUnrecoverableError()")
  }

}
