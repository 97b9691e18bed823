/*
 * Ignores the contents it receives and only calls the view model's destination handling step.
 */
package dk.talromex.screens.main

internal class MainViewModelOnFraudBottomSheetClosedClosure1x3(
    private val model: MainViewModel,
) : suspend (MainScreenContents) -> Unit {

    override suspend fun invoke(contents: MainScreenContents) {
        model.handleDestinationIfNeeded()
    }
}
