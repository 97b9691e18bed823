/*
 * Forwards each navigation event emitted by a view model's flow to the activity's navigate method.
 */
package dk.talromex.screens

import kotlinx.coroutines.flow.FlowCollector

internal class NavigationCollector(
        private val activity: ScreenActivity<*, *, *>,
) : FlowCollector<ScreenNavigation> {
    override suspend fun emit(value: ScreenNavigation) {
        activity.navigate(value)
    }
}
