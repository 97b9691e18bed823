/*
 * Launches activities on behalf of a fragment. Whenever a launch carries FLAG_ACTIVITY_CLEAR_TASK,
 * the saved screen state is reset before the new activity starts.
 */
package dk.talromex.navigation

import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK

import androidx.fragment.app.Fragment

import dk.talromex.screens.ScreenStatePersistence
import javax.inject.Inject

class FragmentIntentLauncher @Inject constructor(
        private val fragment: Fragment,
        override val screenStatePersistence: ScreenStatePersistence
) : FullIntentLauncher {

    override fun start(intent: Intent) {
        // Bitmask test that is true only when FLAG_ACTIVITY_CLEAR_TASK is set, whatever other
        // flags come with it.
        if(intent.flags.and(FLAG_ACTIVITY_CLEAR_TASK) == FLAG_ACTIVITY_CLEAR_TASK) {
            screenStatePersistence.reset()
        }
        fragment.startActivity(intent)
    }

    override fun startForResult(intent: Intent, requestCode: Int) {
        if(intent.flags.and(FLAG_ACTIVITY_CLEAR_TASK) == FLAG_ACTIVITY_CLEAR_TASK) {
            screenStatePersistence.reset()
        }
        fragment.startActivityForResult(intent, requestCode)
    }

    override fun startStack(intents: List<Intent>) {
        // A single clearing intent anywhere in the stack is enough to trigger one reset.
        if(intents.any { it.flags.and(FLAG_ACTIVITY_CLEAR_TASK) == FLAG_ACTIVITY_CLEAR_TASK }) {
            screenStatePersistence.reset()
        }
        // The stack is started through the host activity; requireActivity throws
        // IllegalStateException if the fragment is not attached.
        fragment.requireActivity().startActivities(intents.toTypedArray())
    }
}
