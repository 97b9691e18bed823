/*
 * Collects the given model's navigation flow, sending every event to the activity through a
 * SubscreenNavigationCollector; suspends while collecting.
 */
package dk.talromex.screens

class SubscreenNavigationObserver(
        private val model: ScreenViewModel<*, *>,
        private val activity: ScreenActivity<*, *, *>,
) {
    suspend operator fun invoke() {
        val navigationFlow = model.navigationFlow
        navigationFlow.collect(SubscreenNavigationCollector(activity))
    }
}
