/*
 * Drives a tab that lists the user's rental ads. Each resume runs load, which marks the state as
 * updating and fetches the ads from the backend. It then either stores them as Updated contents or
 * applies a failure event. Click handlers mark the state pending and navigate to ad creation or ad
 * editing. Creation is routed through phone verification first when the fetched data says the
 * number is unverified. Deletion calls the backend and hands both outcomes to separate closure
 * objects that hold this ViewModel.
 */
package dk.talromex.screens.main

import arrow.core.raise.fold
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.data.local.UserSettingsDataStore
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.rental_ad.edit.RentalAdEditProfileScreenArgs
import dk.talromex.screens.users.phone.VerifyPhoneNumberScreenArgs
import dk.talromex.screens_mvp.rental_ad.create.CreateRentalAdScreenArgs
import dk.talromex.utils.L10n
import okhttp3.HttpUrl

class YourCarsTabViewModel @Inject constructor(
    internal val userSettingsDataStore: UserSettingsDataStore
) : ScreenViewModel<YourCarsTabScreenArgs, YourCarsTabScreenContents>() {

    /**
     * Type reference for the screen-state type with this tab's contents, supplied to the base
     * class.
     */
    override val stateTypeReference: TypeReference<ScreenState<YourCarsTabScreenContents>> =
        YourCarsTabViewModelStateTypeReferenceClosure()

    internal fun load() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // The first fold branch handles a failed fetch; the second stores the returned ads.
            with(RentalAdEndpoints) { backendClient.getUserRentalAds() }
                .fold(
                    {
                        // Takes a fresh snapshot instead of reusing the earlier state, so the
                        // failure event applies to whatever state exists after the request.
                        withStateSnapshot { snapshot ->
                            if (snapshot is ScreenState.ScreenStateWithContents) {
                                // The error message is emitted only when contents are already
                                // shown; without contents, the failure event alone reflects the
                                // error.
                                emitMessageErrorUnknown()
                            }
                            updateState(snapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                        }
                    },
                    { ads ->
                        updateState(ScreenState.ScreenStateWithContents.Updated(YourCarsTabScreenContents(ads)))
                    }
                )
        }
    }

    fun onCreateRentalAdClicked() {
        // Contents are required because the verification flag and creation URL come from the
        // loaded ads.
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
            val userRentalAds = state.contents.userRentalAds
            // An unverified number starts verification for a result instead of going straight to
            // creation.
            if (userRentalAds.verifiedPhoneNumber) {
                navigate(ScreenNavigation.Start(CreateRentalAdScreenArgs(userRentalAds.carCreationUrl)))
            } else {
                // 2450 is the request code under which the verification result comes back
                navigate(
                    ScreenNavigation.StartForResult(
                        VerifyPhoneNumberScreenArgs(L10n.Phone.Verification.rentaladcreationExplanation),
                        YourCarsTabScreenConstants.REQUEST_CODE_VERIFY_PHONE_NUMBER_FOR_CREATING_RENTAL_AD
                    )
                )
            }
        }
    }

    /**
     * Runs once verification succeeds, taking the creation URL from the current contents.
     */
    fun onCreateRentalAdPhoneVerificationCompleted() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            navigate(ScreenNavigation.Start(CreateRentalAdScreenArgs(state.contents.userRentalAds.carCreationUrl)))
        }
    }

    fun onRentalAdClicked(rentalAdId: Long) {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
            navigate(ScreenNavigation.Start(RentalAdEditProfileScreenArgs(rentalAdId)))
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume makes changes made on other screens appear.
        load()
    }

    fun onUserRentalAdsDeleteClicked(rentalAdId: Long) {
        viewModelScope.launch {
            // No pending state is set before deleting; both outcomes are handled by the closure
            // objects.
            with(RentalAdEndpoints) { backendClient.deleteIncompleteRentalAd(rentalAdId) }.fold(
                YourCarsTabViewModelOnUserRentalAdsDeleteClickedClosure1x1(this@YourCarsTabViewModel),
                YourCarsTabViewModelOnUserRentalAdsDeleteClickedClosure1x2(this@YourCarsTabViewModel)
            )
        }
    }

    /**
     * The URL comes from the caller rather than from the contents, so an unfinished listing can be
     * resumed.
     */
    fun onUserRentalAdsFinishListingClicked(url: HttpUrl) {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
            navigate(ScreenNavigation.Start(CreateRentalAdScreenArgs(url)))
        }
    }
}
