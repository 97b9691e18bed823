/*
 * Posts the screen's pending delivery-radius changes to the backend and turns the reply into fresh
 * screen contents, raising a localized error text on failure.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditDeliveryRadius
import dk.talromex.core.effect.mapLeft
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import arrow.core.raise.Raise

internal class RentalAdEditDeliveryRadiusViewModelUpdateClosure1x1(
    private val stateSnapshot: ScreenState<RentalAdEditDeliveryRadiusScreenContents>,
    private val save: Boolean,
    private val model: RentalAdEditDeliveryRadiusViewModel,
) : suspend (Raise<String>) -> RentalAdEditDeliveryRadiusScreenContents {
    override suspend fun invoke(catch: Raise<String>): RentalAdEditDeliveryRadiusScreenContents {
        val contents = stateSnapshot.contentsOrNull()
        // When the snapshot has no contents, an empty update marked reset is sent instead.
        val updateData =
            contents?.updateRentalAdEditDeliveryRadius
                ?: UpdateRentalAdEditDeliveryRadius.EMPTY.copy(reset = true)

        // The save flag is applied on a copy, overriding whatever the pending update carried; any
        // failure becomes the generic unknown-error text, and bind raises it through catch, ending
        // the call before contents are built.
        return with(RentalAdEndpoints) {
            model.backendClient.postRentalAdEditDeliveryRadius(
                rentalAdId = model.args.rentalAdId,
                updateRentalAdEditDeliveryRadius = updateData.copy(save = save),
            )
        }
            .mapLeft { L10n.Error.unknown }
            .let { with(catch) { it.bind() } }
            .let {
                // Pending edits are cleared to EMPTY and the sheet and dialog are closed, so the
                // new contents start from the backend's data alone.
                RentalAdEditDeliveryRadiusScreenContents(
                    bottomSheetContent = null,
                    rentalAdEditDeliveryRadius = it,
                    showFeedbackDialog = false,
                    updateRentalAdEditDeliveryRadius = UpdateRentalAdEditDeliveryRadius.EMPTY,
                )
            }
    }
}
