/*
 * Starts or reopens a rental on the backend, then routes the user into the matching booking step.
 * On the first resume, load either reuses a response already held in the screen contents or calls
 * createRental or editRental, depending on which args variant the screen received. Any failure
 * becomes a localized message. A failure puts the screen into the Failed state, and a success is
 * passed to RentalBookingStarterViewModelLoadClosure1x3. startRentalBookingFlow needs the response
 * to be stored in the contents before it runs.
 */
package dk.talromex.screens.rental.booking

import arrow.core.raise.effect
import arrow.core.raise.fold
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rental.RentalBookingEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.RentalFlowStartFailure
import dk.talromex.backend.model.api.RentalFlowStartResponse
import dk.talromex.backend.model.domain.rentervalidation.RenterVerification
import dk.talromex.core.effect.mapLeft
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.renter_validation.RenterValidationWebScreenArgs
import dk.talromex.utils.L10n
import javax.inject.Inject
import kotlinx.coroutines.Job

class RentalBookingStarterViewModel @Inject constructor() : ScreenViewModel<RentalBookingStarterScreenArgs, RentalBookingStarterScreenContents>() {

    /**
     * Stays null until the first load, so onResume can tell whether loading was ever started. It
     * is never reset, so a later resume does not reload even after a failure.
     */
    private var loadJob: Job? = null

    override val stateTypeReference: TypeReference<ScreenState<RentalBookingStarterScreenContents>> = RentalBookingStarterViewModelStateTypeReferenceClosure()

    /**
     * Starts as Updating with no response. Source is taken only from edit args, so it is null when
     * creating a rental.
     */
    override suspend fun createInitialState(): ScreenState<RentalBookingStarterScreenContents> = ScreenState.ScreenStateWithContents.Updating(
        RentalBookingStarterScreenContents(
            rentalFlowStartResponse = null,
            source = (args as? RentalBookingStarterScreenArgs.EditRentalRentalBookingStarterScreenArgs)?.source,
        ),
    )

    override fun onResume() {
        super.onResume()

        if (loadJob == null) {
            load()
        }
    }

    private fun load() {
        // Cancels a load still in flight so an older load does not keep running alongside the new
        // one.
        loadJob?.cancel()
        // Create failures show the backend's localized error when the error is an ApiError
        // carrying RentalFlowStartFailure data, and the generic unknown text otherwise. Edit
        // failures always show the unknown text.
        loadJob = viewModelScope.launchWithStateSnapshotRequireContents { stateSnapshot ->
            effect<String, RentalFlowStartResponse> {
                    // A response that is already in the contents is reused instead of starting the rental again
                    stateSnapshot.contents.rentalFlowStartResponse ?: when (val args = args) {
                        is RentalBookingStarterScreenArgs.CreateRentalRentalBookingStarterScreenArgs -> (
                            with(RentalBookingEndpoints) { backendClient.createRental(args.createRentalRequest) }.mapLeft(
                                f = { (it as? BackendClientError.ApiError<RentalFlowStartFailure>)?.data?.localizedError ?: L10n.Error.unknown },
                            )
                        ).bind()

                        is RentalBookingStarterScreenArgs.EditRentalRentalBookingStarterScreenArgs -> (
                            with(RentalBookingEndpoints) { backendClient.editRental(args.editedRentalId) }.mapLeft(
                                f = { L10n.Error.unknown },
                            )
                        ).bind()
                    }
                }.fold(
                recover = { updateState(ScreenState.Failed(ScreenState.Failed.ErrorContents(null, it))) },
                transform = RentalBookingStarterViewModelLoadClosure1x3(this@RentalBookingStarterViewModel),
            )
        }
    }

    /**
     * requireNotNull throws IllegalArgumentException if this is called before a response is stored
     * in the contents.
     */
    internal fun startRentalBookingFlow() {
        viewModelScope.launchWithStateSnapshotRequireContents { stateSnapshot ->
            val rentalFlowStartResponse = requireNotNull(stateSnapshot.contents.rentalFlowStartResponse)
            // None goes straight to the rental details screen and keeps the source. Web goes to
            // the web renter validation screen, which receives only the rental id.
            val nextScreenArgs: ScreenArgs = when (rentalFlowStartResponse.renterVerification) {
                is RenterVerification.None -> RentalBookingRentalDetailsScreenArgs(
                    rentalId = rentalFlowStartResponse.rentalId,
                    source = stateSnapshot.contents.source,
                )

                is RenterVerification.Web -> RenterValidationWebScreenArgs(rentalId = rentalFlowStartResponse.rentalId)
            }

            // Opens the next screen first, then finishes this starter screen.
            navigate(ScreenNavigation.Start(args = nextScreenArgs))
            navigate(ScreenNavigation.Finish)
        }
    }
}
