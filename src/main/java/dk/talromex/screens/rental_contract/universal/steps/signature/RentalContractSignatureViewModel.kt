/*
 * Drives the signature step of a rental contract. On resume it loads the step from the backend,
 * but only while the screen state has no contents yet. It records the signing gestures (in
 * progress, cleared, done) as updates to the existing contents. A finished signature bitmap is
 * written to a timestamped file in the images directory, and that file's path is then stored in
 * the contents. The action button shows a loading HUD and folds an Arrow effect into its outcome
 * handlers.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import arrow.core.raise.effect
import arrow.core.raise.fold
import arrow.optics.PLens
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel
import dk.talromex.utils.extensions.ImageUtils
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.io.files.Path

/**
 * imagesDirectoryFile is the folder that signature images are written into. The navigation manager
 * satisfies the step base class.
 */
class RentalContractSignatureViewModel @Inject constructor(
    private val imagesDirectoryFile: File,
    override val rentalContractNavigationManager: RentalContractNavigationManager
) : RentalContractStepViewModel<RentalContractSignatureScreenArgs, RentalContractSignatureScreenContents>() {

    /**
     * Jackson needs a TypeReference to keep the generic
     * ScreenState<RentalContractSignatureScreenContents> type, which erasure would otherwise lose
     * at runtime.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalContractSignatureScreenContents>> =
        RentalContractSignatureViewModelStateTypeReferenceClosure()

    /**
     * A lens that reads and replaces the nullable support phone blocker inside the contents, built
     * from a getter and setter pair.
     */
    override val contentsSupportPhoneBlockerLens: PLens<RentalContractSignatureScreenContents, RentalContractSignatureScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> =
        PLens(
            RentalContractSignatureScreenContents_OpticsNullableSupportPhoneBlockerClosure,
            RentalContractSignatureScreenContents_OpticsNullableSupportPhoneBlockerClosure2
        )

    /**
     * Read from the screen args on each access, so it follows whatever args are current.
     */
    override val currentStep: RentalContractStep
        get() = args.rentalContractStep

    /**
     * The name embeds the current epoch milliseconds, for example signature-<millis>.jpg, so calls
     * made at different moments yield distinct files in the images directory.
     */
    private fun buildSignaturePictureFilePath(): String =
        File(imagesDirectoryFile, String.format("signature-${System.currentTimeMillis()}.jpg")).absolutePath

    private fun load() {
        // The state is marked as update initiated before the request starts, and the backend
        // result is then folded into two handlers bound to this view model.
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // The with block puts the endpoint object in scope so the signature step request can
            // be made on backendClient, using the rental id, contract phase and extra path from
            // the args.
            with(RentalContractEndpoints) { backendClient.getRentalContractStepSignature(
                    args.rentalId,
                    args.rentalContractPhase,
                    args.extraPath
                ) }.fold(
                RentalContractSignatureViewModelLoadClosure1x1(this@RentalContractSignatureViewModel),
                RentalContractSignatureViewModelLoadClosure1x2(this@RentalContractSignatureViewModel)
            )
        }
    }

    /**
     * Shows the loading HUD before the effect is folded with its catch, recover and transform closures.
     */
    fun onActionButtonClicked() {
        viewModelScope.launch {
            // The HUD is shown before the effect starts running.
            showProgressHUD(ProgressHUDState.Loading)
            effect(RentalContractSignatureViewModelOnActionButtonClickedClosure1x1(this@RentalContractSignatureViewModel)).fold(
                RentalContractSignatureViewModelOnActionButtonClickedClosure1x2(this@RentalContractSignatureViewModel),
                RentalContractSignatureViewModelOnActionButtonClickedClosure1x3(this@RentalContractSignatureViewModel),
                RentalContractSignatureViewModelOnActionButtonClickedClosure1x4(this@RentalContractSignatureViewModel)
            )
        }
    }

    fun onBottomSheetClosed() {
        viewModelScope.launch {
            // Both closures are handed to updateExistingContentsIfNeeded, which only acts on
            // contents that already exist.
            updateExistingContentsIfNeeded(
                RentalContractSignatureViewModelOnBottomSheetClosedClosure1x1(),
                RentalContractSignatureViewModelOnBottomSheetClosedClosure1x2()
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // A load runs only when the snapshot holds no contents, so coming back to a screen that
        // has already loaded does not fetch it again.
        viewModelScope.launchWithStateSnapshot { state ->
            if (state !is ScreenState.ScreenStateWithContents) {
                load()
            }
        }
    }

    fun onSignatureCleared() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalContractSignatureViewModelOnSignatureClearedClosure1x1(),
                RentalContractSignatureViewModelOnSignatureClearedClosure1x2()
            )
        }
    }

    fun onSignatureDone(signatureBitmap: Bitmap) {
        viewModelScope.launch {
            // The first contents update runs before the bitmap is saved.
            updateExistingContentsIfNeeded(
                RentalContractSignatureViewModelOnSignatureDoneClosure1x1(),
                RentalContractSignatureViewModelOnSignatureDoneClosure1x2()
            )

            val filePath = buildSignaturePictureFilePath()
            // The path is stored in the contents only after saveBitmap returns.
            ImageUtils.saveBitmap(signatureBitmap, filePath)

            // Both closures receive the same path string, each wrapped in its own kotlinx.io Path.
            updateExistingContentsIfNeeded(
                RentalContractSignatureViewModelOnSignatureDoneClosure1x3(Path(filePath)),
                RentalContractSignatureViewModelOnSignatureDoneClosure1x4(Path(filePath))
            )
        }
    }

    fun onSignatureInProgress() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalContractSignatureViewModelOnSignatureInProgressClosure1x1(),
                RentalContractSignatureViewModelOnSignatureInProgressClosure1x2()
            )
        }
    }

    fun onTermsAndConditionsClicked(termsAndConditionsText: String) {
        // The terms text and this view model are captured by the block that the coroutine runs.
        viewModelScope.launch(
            block = RentalContractSignatureViewModelOnTermsAndConditionsClickedClosure(
                termsAndConditionsText,
                this
            )
        )
    }

}
