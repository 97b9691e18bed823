/*
 * Drives the identity-verification step of a rental contract. It fetches the step's contents from
 * the backend when the screen resumes without contents and keeps the user's checkbox choices and
 * chosen image path in the screen state through a shared update helper. When the action button is
 * pressed, it posts the step back to the backend. The driver's licence picture comes from a
 * separate picture-selection screen started for a result, and its file is read and Base64-encoded
 * only at submit time.
 */
package dk.talromex.screens.rental_contract.universal.steps.identity_verification

import arrow.optics.Lens
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractIdentityVerification
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActionsListener
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.utils.extensions.IOUtils
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.io.files.Path

/**
 * Implements the top-bar actions listener itself, so this step's top-bar actions are handled by
 * the same view model, and currentStep tells the base class which step it serves.
 */
class RentalContractIdentityVerificationViewModel @Inject constructor(
    rentalContractNavigationManager: RentalContractNavigationManager
) : RentalContractStepViewModel<RentalContractIdentityVerificationScreenArgs, RentalContractIdentityVerificationScreenContents>(),
    RentalContractStepTopBarActionsListener {

    /**
     * The anonymous subclass keeps the full generic type at runtime, which Jackson needs to
     * rebuild a ScreenState of these contents.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalContractIdentityVerificationScreenContents>> =
        object : TypeReference<ScreenState<RentalContractIdentityVerificationScreenContents>>() {}
    override val rentalContractNavigationManager = rentalContractNavigationManager
    override val currentStep = RentalContractStep.IDENTITY_VERIFICATION
    /**
     * Gives the base class a getter and a copy-based setter for the support-phone blocker, so it
     * can read or replace it without knowing this contents type; the setter accepts null.
     */
    override val contentsSupportPhoneBlockerLens = Lens({ contents: RentalContractIdentityVerificationScreenContents -> contents.supportPhoneBlocker }, { contents: RentalContractIdentityVerificationScreenContents, blocker: RentalContractMenuActions.Help.SupportPhoneBlocker? -> contents.copy(supportPhoneBlocker = blocker) })

    override fun onResume() {
        super.onResume()

        // The check runs against one snapshot of the state.
        viewModelScope.launchWithStateSnapshot { screenState ->
            // Only load when no contents are available yet
            if (screenState !is ScreenState.ScreenStateWithContents) {
                // Skipping the fetch when contents already exist means a later resume keeps the
                // current contents instead of replacing them with the backend's copy.
                load()
            }
        }
    }

    private fun load() {
        // The state is moved to its updating form before the request starts, and the result is
        // folded into two handler objects, one for each outcome, that both receive this view
        // model.
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            with(RentalContractEndpoints) { backendClient.getRentalContractStepIdentityVerification(args.rentalId, args.rentalContractPhase) }.fold(
                RentalContractIdentityVerificationViewModelLoadClosure1x1(this@RentalContractIdentityVerificationViewModel),
                RentalContractIdentityVerificationViewModelLoadClosure1x2(this@RentalContractIdentityVerificationViewModel)
            )
        }
    }

    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshot { state ->
            showProgressHUD(ProgressHUDState.Loading)

            // This is null when no contents are loaded or no image was chosen; then the Base64
            // value is null too, and the request is still sent with a null image.
            val driverLicenseImageFilePath = state.contentsOrNull()?.driverLicenseImageFilePath

            // The file is read inside the coroutine after the progress HUD is shown, so a slow
            // read happens under the loading indicator.
            val driverLicenseImageBase64 = driverLicenseImageFilePath?.let {
                IOUtils.readFileAsBase64String(it.toString())
            }

            with(RentalContractEndpoints) { backendClient.postRentalContractStepIdentityVerification(
                    args.rentalId,
                    args.rentalContractPhase,
                    UpdateRentalContractIdentityVerification(driverLicenseImageBase64)
                ) }.fold(
                RentalContractIdentityVerificationViewModelOnActionButtonClickedClosure1x1(this@RentalContractIdentityVerificationViewModel),
                RentalContractIdentityVerificationViewModelOnActionButtonClickedClosure1x2(this@RentalContractIdentityVerificationViewModel)
            )
        }
    }

    fun onStartSelectPictureFlow() {
        // 2362 is the request code that identifies the picture result when it comes back.
        navigate(ScreenNavigation.StartForResult(SelectPictureFlowScreenArgs.DEFAULT, 2362))
    }

    /**
     * Each checkbox handler launches a plain coroutine and passes the new flag into both objects
     * given to updateExistingContentsIfNeeded; the five handlers differ only in those objects.
     */
    fun onDriverLicenseNameChecked(active: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(RentalContractIdentityVerificationViewModelOnDriverLicenseNameCheckedClosure1x1(active), RentalContractIdentityVerificationViewModelOnDriverLicenseNameCheckedClosure1x2(active))
        }
    }

    fun onDriverLicenseNumberChecked(active: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(RentalContractIdentityVerificationViewModelOnDriverLicenseNumberCheckedClosure1x1(active), RentalContractIdentityVerificationViewModelOnDriverLicenseNumberCheckedClosure1x2(active))
        }
    }

    fun onExtraDriverLicenseNumberChecked(active: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(RentalContractIdentityVerificationViewModelOnExtraDriverLicenseNumberCheckedClosure1x1(active), RentalContractIdentityVerificationViewModelOnExtraDriverLicenseNumberCheckedClosure1x2(active))
        }
    }

    fun onExtraDriverLicenseNameChecked(active: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(RentalContractIdentityVerificationViewModelOnExtraDriverLicenseNameCheckedClosure1x1(active), RentalContractIdentityVerificationViewModelOnExtraDriverLicenseNameCheckedClosure1x2(active))
        }
    }

    fun onDriverAgeChecked(active: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(RentalContractIdentityVerificationViewModelOnDriverAgeCheckedClosure1x1(active), RentalContractIdentityVerificationViewModelOnDriverAgeCheckedClosure1x2(active))
        }
    }

    /**
     * The path is passed on unchanged; the file itself is read only in onActionButtonClicked, from
     * the contents' driverLicenseImageFilePath.
     */
    fun onDriverLicenseImageSelected(pictureFilePath: Path) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(RentalContractIdentityVerificationViewModelOnDriverLicenseImageSelectedClosure1x1(pictureFilePath), RentalContractIdentityVerificationViewModelOnDriverLicenseImageSelectedClosure1x2(pictureFilePath))
        }
    }
}
