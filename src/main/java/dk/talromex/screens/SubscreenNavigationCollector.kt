/*
 * Forwards each navigation event from a subscreen's view model to the hosting activity's navigate
 * method.
 */
package dk.talromex.screens

import kotlinx.coroutines.flow.FlowCollector

public class SubscreenNavigationCollector(
        private val activity: ScreenActivity<*, *, *>,
) : FlowCollector<ScreenNavigation> {
    override suspend fun emit(value: ScreenNavigation) {
        activity.navigate(value)
    }
}
