package dk.talromex.navigation

import android.content.Intent

/**
 * Minimal launcher contract for callers that only start an activity and never ask for a result.
 */
interface BasicIntentLauncher {
    fun start(intent: Intent)
}
