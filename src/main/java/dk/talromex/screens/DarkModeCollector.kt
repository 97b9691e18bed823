/*
 * Applies each dark-mode feature flag value to the activity by passing its enabled state to
 * setupDarkMode.
 */
package dk.talromex.screens

import dk.talromex.domain.featureflag.FeatureFlag
import kotlinx.coroutines.flow.FlowCollector

internal class DarkModeCollector(
        private val activity: ScreenActivity<*, *, *>,
) : FlowCollector<FeatureFlag> {
    override suspend fun emit(value: FeatureFlag) {
        activity.setupDarkMode(value.enabled)
    }
}
