package dk.talromex.navigation

import javax.inject.Inject

import android.app.Activity
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK

import dk.talromex.screens.ScreenStatePersistence

/**
 * Starts activities from an activity, so results come back to that activity.
 */
class ActivityIntentLauncher @Inject constructor(
        private val activity: Activity,
        override val screenStatePersistence: ScreenStatePersistence
) : FullIntentLauncher {

    override fun start(intent: Intent) {
        // Persisted screen state is wiped when the task is about to be cleared.
        if(intent.flags.and(FLAG_ACTIVITY_CLEAR_TASK) == FLAG_ACTIVITY_CLEAR_TASK) {
            screenStatePersistence.reset()
        }
        activity.startActivity(intent)
    }

    override fun startForResult(intent: Intent, requestCode: Int) {
        if(intent.flags.and(FLAG_ACTIVITY_CLEAR_TASK) == FLAG_ACTIVITY_CLEAR_TASK) {
            screenStatePersistence.reset()
        }
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * The intents are started as one back stack, the last one on top.
     */
    override fun startStack(intents: List<Intent>) {
        if(intents.any { it.flags.and(FLAG_ACTIVITY_CLEAR_TASK) == FLAG_ACTIVITY_CLEAR_TASK }) {
            screenStatePersistence.reset()
        }
        activity.startActivities(intents.toTypedArray())
    }
}
