/*
 * Saves the edited bookable extras. Every equipment item from every category is flattened into one
 * update request and posted for the rental ad. On success the screen finishes. On failure it shows
 * an unknown-error HUD when the current state has contents, and it feeds an UPDATE_FAILED event
 * into the state. The server key values sent with the request have submit set to true through
 * markSubmit.
 */
package dk.talromex.screens.rental_ad.edit

import arrow.core.raise.fold
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.MutableApiScreenServerKeyValues
import dk.talromex.backend.model.domain.rentalad.RentalAdEditExtraEquipmentRequest
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditExtraEquipment
import dk.talromex.backend.model.domain.withEdit
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.api.ApiScreenContents
import dk.talromex.screens.composables.ProgressHUDState
import kotlinx.coroutines.CoroutineScope

internal class RentalAdEditBookableExtrasViewModelSaveClosure(
    private val viewModel: RentalAdEditBookableExtrasViewModel,
) : suspend (
    CoroutineScope,
    ApiScreenContents.State,
    ScreenState.ScreenStateWithContents<RentalAdEditBookableExtrasScreenContents>,
) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope,
        state: ApiScreenContents.State,
        contents: ScreenState.ScreenStateWithContents<RentalAdEditBookableExtrasScreenContents>,
    ) {
        // Items keep category order, then list order within each category, and each item sends
        // only enabled, kind, price and quantity.
        val request = RentalAdEditExtraEquipmentRequest(
            contents.contents.model.extraEquipmentCategories.map {
                it.extraEquipmentList.map {
                    // Quantity is null when the item has no quantity configuration.
                    UpdateRentalAdEditExtraEquipment(
                        enabled = it.enabled,
                        kind = it.kind,
                        price = it.price,
                        quantity = it.quantityConfiguration?.value,
                    )
                }
            }.flatten().toList(),
            serverKeyValues = state.serverKeyValues.withEdit { markSubmit() },
        )

        // with(RentalAdEndpoints) puts the endpoint call in scope on the view model's backend
        // client.
        val result = with(RentalAdEndpoints) {
            viewModel.backendClient.postRentalAdEditExtraEquipment(
                rentalAdId = viewModel.args.rentalAdId,
                rentalAdEditExtraEquipmentRequest = request,
            )
        }

        result.fold(
            transform = {
                viewModel.navigate(ScreenNavigation.Finish)
            },
            recover = {
                viewModel.withStateSnapshot { state ->
                    if (state is ScreenState.ScreenStateWithContents<*>) {
                        // The HUD is shown only for a snapshot with contents, but the
                        // failed-update event is applied to the state in every case.
                        viewModel.showProgressHUD(
                            ProgressHUDState.errorUnknown()
                        )
                    }
                    viewModel.updateState(
                        newState = state.onScreenStateEvent(
                            screenStateEvent = ScreenStateEvent.UPDATE_FAILED
                        )
                    )
                }
            }
        )
    }
}

/**
 * Used inside withEdit so that only the outgoing copy of the key values is marked as a submit.
 */
private fun MutableApiScreenServerKeyValues.markSubmit() {
    submit = true
}
