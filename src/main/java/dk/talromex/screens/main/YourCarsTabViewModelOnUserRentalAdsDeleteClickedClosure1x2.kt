/*
 * Suspending success callback for deleting a rental ad: it passes null as the stored tab mode,
 * then reloads the view model.
 */
package dk.talromex.screens.main

internal class YourCarsTabViewModelOnUserRentalAdsDeleteClickedClosure1x2(
    private val model: YourCarsTabViewModel,
) : suspend (Unit) -> Unit {
    override suspend operator fun invoke(unit: Unit) {
        model.userSettingsDataStore.updateUserTabsMode(null)
        model.load()
    }
}
