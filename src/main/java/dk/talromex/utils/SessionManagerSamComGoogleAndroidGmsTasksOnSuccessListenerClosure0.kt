/*
 * Adapts a Kotlin function to a Play Services task success listener, forwarding the untyped result
 * unchanged.
 */
package dk.talromex.utils

import com.google.android.gms.tasks.OnSuccessListener

internal class SessionManagerSamComGoogleAndroidGmsTasksOnSuccessListenerClosure0(
  private val function: (Any?) -> Unit
) : OnSuccessListener<Any?> {

  override fun onSuccess(token: Any?) {
    function(token)
  }

}
