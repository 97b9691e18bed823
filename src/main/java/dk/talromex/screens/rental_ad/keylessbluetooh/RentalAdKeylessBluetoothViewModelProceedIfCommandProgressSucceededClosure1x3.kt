/*
 * Suspend function object that ignores the screen contents it receives and asks the captured view
 * model to navigate with ScreenNavigation.Finish.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

import dk.talromex.screens.ScreenNavigation

/** Closes the screen. */
internal class RentalAdKeylessBluetoothViewModelProceedIfCommandProgressSucceededClosure1x3(
    private val viewModel: RentalAdKeylessBluetoothViewModel,
) : suspend (RentalAdKeylessBluetoothScreenContents) -> Unit {

    /**
     * The contents argument is never read.
     */
    override suspend fun invoke(contents: RentalAdKeylessBluetoothScreenContents) {
        viewModel.navigate(
            screenNavigation = ScreenNavigation.Finish,
        )
    }
}
