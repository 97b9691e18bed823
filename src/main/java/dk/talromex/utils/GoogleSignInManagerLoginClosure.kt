/*
 * Starts the Google sign-in pending intent from the activity, so the sign-in result comes back to
 * that activity's result handling. If the intent cannot be sent, the manager signs out and reports
 * an Unknown error to its callback.
 */
package dk.talromex.utils

import android.app.Activity
import android.app.PendingIntent
import android.content.IntentSender

import androidx.core.app.ActivityCompat

import kotlinx.coroutines.launch

internal class GoogleSignInManagerLoginClosure(
    private val activity: Activity,
    private val manager: GoogleSignInManager,
) : (PendingIntent) -> Unit {
    override fun invoke(intent: PendingIntent) {
        try {
            // 6302 is the request code of the sign-in intent
            ActivityCompat.startIntentSenderForResult(
                this.activity,
                intent.intentSender,
                6302,
                null,
                0,
                0,
                0,
                null,
            )
        } catch (e: IntentSender.SendIntentException) {

            // This invoke does not suspend, so the sign-out and error report are launched on the
            // manager's scope and may finish after invoke returns.
            this.manager.coroutineScope.launch {
                manager.signOut()
                manager.callback?.onError(error = GoogleSignInManager.GoogleSignInError.Unknown)
            }
        }
    }
}
