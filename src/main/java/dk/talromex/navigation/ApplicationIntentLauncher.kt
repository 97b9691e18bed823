package dk.talromex.navigation

import javax.inject.Inject

import android.app.Application
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK

import dk.talromex.screens.ScreenStatePersistence

/**
 * Starts activities from the application, where no screen is at hand, such as after logout or
 * from a notification. There is no caller to return a result to, so it only starts.
 */
class ApplicationIntentLauncher @Inject constructor(
        private val application: Application,
        override val screenStatePersistence: ScreenStatePersistence
) : BasicIntentLauncher {

    override fun start(intent: Intent) {
        // Persisted screen state is wiped when the task is about to be cleared.
        if(intent.flags.and(FLAG_ACTIVITY_CLEAR_TASK) == FLAG_ACTIVITY_CLEAR_TASK) {
            screenStatePersistence.reset()
        }
        // Outside an activity, Android only starts an activity into a task of its own.
        application.startActivity(intent.addFlags(FLAG_ACTIVITY_NEW_TASK))
    }

    override fun startStack(intents: List<Intent>) {
        if(intents.any { it.flags.and(FLAG_ACTIVITY_CLEAR_TASK) == FLAG_ACTIVITY_CLEAR_TASK }) {
            screenStatePersistence.reset()
        }
        // The first intent opens the task that the others are stacked in.
        intents.firstOrNull()?.addFlags(FLAG_ACTIVITY_NEW_TASK)
        application.startActivities(intents.toTypedArray())
    }
}
