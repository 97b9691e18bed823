/*
 * Adds launching for a result, identified by a request code.
 */
package dk.talromex.navigation

import android.content.Intent

interface FullIntentLauncher: BasicIntentLauncher {
    fun startForResult(intent: Intent, requestCode: Int)
}
