/*
 * Opens the dialer prefilled with a number. If no activity handles the dial intent, the number is
 * shown in a long toast instead, so the user can still read it.
 */
package dk.talromex.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ActivityContext

class CallPhonePage @Inject constructor(
        @ActivityContext private val context: Context,
        private val intentLauncher: ActivityIntentLauncher
){
    fun go(phone: String) {
        // The number is appended to the tel: scheme exactly as given.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        try {
            intentLauncher.start(intent)
        } catch (t: ActivityNotFoundException) {
            Toast.makeText(context, phone, Toast.LENGTH_LONG).show()
        }
    }
}
