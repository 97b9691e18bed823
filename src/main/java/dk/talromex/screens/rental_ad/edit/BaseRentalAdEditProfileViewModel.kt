/*
 * Loads a rental ad edit overview from a server endpoint, wraps it as screen contents, and sends
 * the create-rental-ad action either straight to a web screen or through phone verification first.
 * The endpoint lambda fetches the model. recreateContents wraps it. The two handlers read the
 * current contents snapshot to decide where to navigate. After verification, the second handler
 * reuses the car creation URL from the model already held in state.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.lifecycle.viewModelScope
import arrow.core.raise.Raise
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.endpoints.ApiScreenEndpoints
import dk.talromex.backend.model.api.pagination.PaginationExtensions
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.rentalad.RentalAdEditOverview
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.api.ApiScreenViewModel
import dk.talromex.screens.rental_ad.create.CreateRentalAdWebScreenArgs
import dk.talromex.screens.users.phone.VerifyPhoneNumberScreenArgs
import dk.talromex.utils.L10n
import com.fasterxml.jackson.core.type.TypeReference

/**
 * Subclasses supply the Args type, whose endpointPath selects the server endpoint.
 */
abstract class BaseRentalAdEditProfileViewModel<Args : BaseRentalAdEditProfileScreenArgs>: ApiScreenViewModel<Args, RentalAdEditProfileScreenContents, RentalAdEditOverview>() {

    /**
     * The anonymous subclass keeps the full generic type available at runtime, which a plain class
     * literal would erase.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdEditProfileScreenContents>> =
        object : TypeReference<ScreenState<RentalAdEditProfileScreenContents>>() {}

    // Posts the payload to the screen endpoint and merges further pages into the preexisting model.
    override val endpoint: (ApiScreenServerKeyValues, RentalAdEditOverview?) -> suspend Raise<BackendClientError<Unit>>.() -> RentalAdEditOverview = { payload, preexistingModel ->
        with(PaginationExtensions) {
            with(ApiScreenEndpoints) {
                backendClient.run {
                    // args.endpointPath is turned into a full URL by url() before the payload is
                    // posted.
                    postApiScreenEndpoint<RentalAdEditOverview>(url(args.endpointPath), payload)
                }
            }.withPagination(currentPaginatedResult = preexistingModel, backendClient = backendClient)
        }
    }

    /**
     * The contents hold the model unchanged, so each new model simply replaces them.
     */
    override suspend fun recreateContents(model: RentalAdEditOverview): RentalAdEditProfileScreenContents {
        return RentalAdEditProfileScreenContents(model)
    }

    fun onCreateRentalAdClicked(carCreation: RentalAdEditOverview.Header.CarCreation) {
        viewModelScope.launchWithStateSnapshotRequireContents {
            // The snapshot is marked update-pending and stored before either navigation starts.
            val updatedAction = it.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)
            updateState(updatedAction)
            if (carCreation.phoneVerified) {
                // checkNotNull throws IllegalStateException if a verified header carries no URL.
                val url = checkNotNull(carCreation.url)
                val webViewArgs = CreateRentalAdWebScreenArgs(url = url)
                navigate(ScreenNavigation.Start(webViewArgs))
            }
            else {
                val verifyPhoneNumberScreenArgs = VerifyPhoneNumberScreenArgs(
                    explanation = L10n.Phone.Verification.rentaladcreationExplanation
                )
                // Unverified users are sent to verification for a result instead of to the web
                // screen.
                navigate(ScreenNavigation.StartForResult(verifyPhoneNumberScreenArgs, requestCode = 2851))
            }
        }
    }

    /**
     * Takes carCreation from the stored model rather than from an argument. It throws if
     * carCreation or its url is null, and unlike the click handler it does not mark the state
     * pending.
     */
    fun onCreateRentalAdPhoneVerificationCompleted() {
        viewModelScope.launchWithStateSnapshotRequireContents {
            val contents = it.contents
            val carCreation = contents.model.header.carCreation
            val url = checkNotNull(carCreation?.url)
            val webViewArgs = CreateRentalAdWebScreenArgs(url = url)
            navigate(ScreenNavigation.Start(webViewArgs))
        }
    }
}
