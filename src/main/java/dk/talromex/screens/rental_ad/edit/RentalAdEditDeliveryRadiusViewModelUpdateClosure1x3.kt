/*
 * Decides what follows a successful update: a save with nothing to confirm finishes the screen;
 * otherwise the new contents are shown and, if the backend sent a disable confirmation, that
 * confirmation screen is started for a result.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState

internal class RentalAdEditDeliveryRadiusViewModelUpdateClosure1x3(
    private val save: Boolean,
    private val model: RentalAdEditDeliveryRadiusViewModel,
) : suspend (RentalAdEditDeliveryRadiusScreenContents) -> Unit {
    override suspend fun invoke(contents: RentalAdEditDeliveryRadiusScreenContents) {
        val disableConfirmation = contents.rentalAdEditDeliveryRadius.disableConfirmation

        // For example, a save that returns a confirmation still updates the screen and opens the
        // confirmation instead of finishing.
        if (save && disableConfirmation == null) {
            model.navigate(ScreenNavigation.Finish)
        } else {
            ScreenState.ScreenStateWithContents.Updated(contents).let { model.updateState(it) }

            if (disableConfirmation != null) {
                ScreenNavigation
                    .StartForResult(
                        RentalAdEditDeliveryRadiusDisableConfirmationScreenArgs(
                            disableConfirmation = disableConfirmation,
                        ),
                        8620,
                    ).let { model.navigate(it) }
            }
        }
    }
}
