/*
 * Ties subscreen navigation collection to the activity lifecycle: it starts at CREATED, is
 * cancelled when the lifecycle drops below CREATED, and restarts when CREATED is reached again.
 */
package dk.talromex.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class SubscreenLifecycleObserver(private val activity: ScreenActivity<*, *, *>, private val model: ScreenViewModel<*, *>) {
    suspend operator fun invoke() {
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            SubscreenNavigationObserver(model, activity).invoke()
        }
    }
}
