/*
 * Suspends while observing the dark-mode feature flag, handing every emitted value to a
 * DarkModeCollector that updates the activity.
 */
package dk.talromex.screens

import dk.talromex.domain.featureflag.FeatureFlagKey

internal class DarkModeObserver(private val activity: ScreenActivity<*, *, *>) {
    suspend operator fun invoke() {
        val darkModeFlow = activity.featureFlagProvider.observeFeatureFlag(FeatureFlagKey.DARK_MODE)
        darkModeFlow.collect(DarkModeCollector(activity))
    }
}
