/*
 * Contract for launching a single intent or a whole stack of intents, with screen-state
 * persistence exposed to implementers.
 */
package dk.talromex.navigation

import android.content.Intent
import dk.talromex.screens.ScreenStatePersistence

interface BasicIntentLauncher {
    val screenStatePersistence: ScreenStatePersistence
    fun start(intent: Intent)
    fun startStack(intents: List<Intent>)
}
