/*
 * Loads the rental-ad data for the list-your-car tab on every resume and routes the user onward
 * from it. The load marks the state as initiated, then either stores the backend result as updated
 * contents or marks the update failed. Navigation methods open a web view, start phone
 * verification for a result, or open ad creation. Ad creation reads the car creation URL from the
 * loaded contents, so it needs a successful load first.
 */
package dk.talromex.screens.main

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.users.phone.VerifyPhoneNumberScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvp.rental_ad.create.CreateRentalAdScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.screens.web.TopBarVisibility
import okhttp3.HttpUrl.Companion.toHttpUrl
import javax.inject.Inject
import okhttp3.HttpUrl

class ListYourCarTabViewModel @Inject constructor() : ScreenViewModel<ListYourCarTabScreenArgs, ListYourCarTabScreenContents>() {
    companion object {
        /**
         * Request code sent with the phone verification start for its result.
         */
        private const val REQUEST_CODE_PHONE_VERIFICATION = 2853
    }

    /**
     * The anonymous subclass keeps the full generic state type at runtime for Jackson, which a
     * plain class literal would erase.
     */
    override val stateTypeReference: TypeReference<ScreenState<ListYourCarTabScreenContents>> =
        object : TypeReference<ScreenState<ListYourCarTabScreenContents>>() {}

    override fun onResume() {
        super.onResume()

        // Reloading on each resume refreshes the data after returning from any other screen.
        load()
    }

    private fun load() {
        viewModelScope.launchWithStateSnapshot { localState ->
            updateState(localState.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            with(RentalAdEndpoints) { backendClient.getRentalAdsListYourCar() }
                .fold(
                    {
                        // A fresh snapshot is taken because the state may have changed while the
                        // request ran.
                        withStateSnapshot { stillLocalState ->
                            if (stillLocalState is ScreenState.ScreenStateWithContents) {
                                // The error message is only shown over existing contents; without
                                // contents the failure goes into the state alone.
                                emitMessageErrorUnknown()
                            }

                            updateState(stillLocalState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                        }
                    },
                ) {
                    // Success replaces the whole state, setting only the fetched data and the top
                    // bar visibility.
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            ListYourCarTabScreenContents(
                                null, false, null, null, false,
                                rentalAdsListYourCar = it,
                                null, TopBarVisibility.ALWAYS,
                            ),
                        ),
                    )
                }
        }
    }

    fun openUrl(url: HttpUrl) {
        navigate(ScreenNavigation.Start(SimpleTalroMexWebViewScreenArgs("", url)))
    }

    fun onCreateCarWithPhoneVerificationTriggered() {
        navigate(
            ScreenNavigation.StartForResult(
                args = VerifyPhoneNumberScreenArgs(explanation = L10n.Phone.Verification.rentaladcreationExplanation),
                requestCode = REQUEST_CODE_PHONE_VERIFICATION,
            ),
        )
    }

    fun onCreateCarWithoutPhoneVerificationTriggered() {
        navigateToCreateRentalAd()
    }

    /**
     * Completing verification leads to the same creation screen as skipping it.
     */
    fun onCreateRentalAdPhoneVerificationCompleted() {
        navigateToCreateRentalAd()
    }

    private fun navigateToCreateRentalAd() {
        // Contents are required because the creation URL comes from the loaded data.
        viewModelScope.launchWithStateSnapshotRequireContents { localState ->
            updateState(localState.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))

            // The URL is reparsed from its string form, and toHttpUrl throws if that string is not
            // a valid HTTP URL.
            navigate(ScreenNavigation.Start(CreateRentalAdScreenArgs(url = localState.contents.rentalAdsListYourCar.carCreationUrl.toString().toHttpUrl())))
        }
    }
}
