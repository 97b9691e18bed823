/*
 * Drives the review-damage step of a rental contract flow: it fetches the step's data from the
 * backend, keeps it in the shared screen state and turns user actions into navigation or backend
 * calls. onResume starts a load unless the state is already Updated, and load marks the state
 * UPDATE_INITIATED before handing the result to two closures. Continuing and opening a submitted
 * damage both mark the state UPDATE_PENDING and navigate using values read from the loaded
 * contents. Reporting new damage shows a progress HUD, then posts a create request for the damage
 * kind found in the contents.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_damage

import arrow.optics.Lens
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewDamage
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.image.FullScreenImage
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel
import dk.talromex.screens_mvp.rental_contract.universal.steps.damage.RentalContractDamageScreenArgs
import javax.inject.Inject
import kotlinx.coroutines.launch

class RentalContractReviewDamageViewModel @Inject constructor(
    override val rentalContractNavigationManager: RentalContractNavigationManager,
) :
    RentalContractStepViewModel<RentalContractReviewDamageScreenArgs, RentalContractReviewDamageScreenContents>() {
    /**
     * Jackson needs a TypeReference to keep the generic argument of ScreenState, which a plain
     * class object loses to erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalContractReviewDamageScreenContents>> =
        RentalContractReviewDamageViewModelStateTypeReferenceClosure()

    override val currentStep = RentalContractStep.REVIEW_DAMAGE

    /**
     * The getter reads supportPhoneBlocker and the setter returns a copy with the new value, so
     * the base class can set or clear (null) the blocker without knowing this contents type.
     */
    override val contentsSupportPhoneBlockerLens = Lens({ contents: RentalContractReviewDamageScreenContents -> contents.supportPhoneBlocker }, { contents: RentalContractReviewDamageScreenContents, blocker: RentalContractMenuActions.Help.SupportPhoneBlocker? -> contents.copy(supportPhoneBlocker = blocker) })

    /**
     * Only onResume calls this.
     */
    private fun load() {
        viewModelScope.launchWithStateSnapshot {
            // The state is flagged as updating before the request starts, so the screen reflects
            // the load while it runs.
            updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            // The request is keyed on the rental id and phase from the screen args; the with block
            // brings the endpoint extension into scope on backendClient.
            with(RentalContractEndpoints) { backendClient.getRentalContractStepReviewDamage(
                    rentalId = args.rentalId,
                    rentalContractPhase = args.rentalContractPhase
                ) }.fold(
                RentalContractReviewDamageViewModelLoadClosure1x1(this@RentalContractReviewDamageViewModel),
                RentalContractReviewDamageViewModelLoadClosure1x2(this@RentalContractReviewDamageViewModel)
            )
        }
    }

    fun onActionButtonClicked() {
        // Runs only when the state holds contents, because the next step is read from them.
        viewModelScope.launchWithStateSnapshotRequireContents { screenContentsState ->
            updateState(screenContentsState.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))

            navigate(
                screenNavigation = ScreenNavigation.StartStack(
                    argsList = rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                        args.rentalId,
                        args.rentalContractPhase,
                        screenContentsState.contents.rentalContractReviewDamage.nextStep,
                    )
                )
            )
        }
    }

    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalContractReviewDamageViewModelOnBottomSheetClosedClosure1x1(),
                RentalContractReviewDamageViewModelOnBottomSheetClosedClosure1x2()
            )
        }
    }

    fun onExistingReadDescriptionClicked(existing: RentalContractReviewDamage.Existing) {
        // The closure receives the tapped entry and this view model and runs as the coroutine
        // body.
        viewModelScope.launch(
            block = RentalContractReviewDamageViewModelOnExistingReadDescriptionClickedClosure(existing, this)
        )
    }

    fun onExistingViewPhotosClicked(existing: RentalContractReviewDamage.Existing) {
        // Each picture becomes a remote image source, so an entry with three pictures opens a
        // pager of three pages at the first one.
        existing.pictures.map { FullScreenImage(FullScreenImage.Source.Remote(it)) }.also { images ->
            if (images.isNotEmpty()) {
                navigate(
                    screenNavigation = ScreenNavigation.Start(
                        args = FullScreenImagePagerScreenArgs(
                            fullScreenImages = images,
                            initialPage = 0,
                        )
                    )
                )
            } else {
                // An entry without pictures shows a generic error instead of opening an empty
                // pager.
                emitMessageErrorUnknown()
            }
        }
    }

    fun onReportDamageClicked() {
        viewModelScope.launch {
            // The HUD is shown before the damage kind is read and the request is sent.
            showProgressHUD(ProgressHUDState.Loading)

            // The kind is read once from the current contents and passed to both the request and
            // the success closure.
            val rentalContractDamageKind = withStateSnapshotRequireContents(
                RentalContractReviewDamageViewModelOnReportDamageClickedRentalContractDamageKindClosure1x1()
            )

            with(RentalContractEndpoints) { backendClient.postRentalContractStepDamageCreate(
                    rentalId = args.rentalId,
                    rentalContractPhase = args.rentalContractPhase,
                    rentalContractDamageKind = rentalContractDamageKind
                ) }.fold(
                recover = RentalContractReviewDamageViewModelOnReportDamageClickedClosure1x1(this@RentalContractReviewDamageViewModel),
                transform = RentalContractReviewDamageViewModelOnReportDamageClickedClosure1x2(this@RentalContractReviewDamageViewModel, rentalContractDamageKind)
            )
        }
    }

    override fun onResume() {
        super.onResume()

        viewModelScope.launchWithStateSnapshot {
            // A state that is already Updated keeps its contents on return to the screen; any
            // other state triggers a fresh load.
            if (it !is ScreenState.ScreenStateWithContents.Updated) {
                load()
            }
        }
    }

    fun onSubmittedClicked(submitted: RentalContractReviewDamage.Submitted) {
        // Opens the damage screen in edit mode for this submitted entry's id, with the damage kind
        // taken from the loaded contents.
        viewModelScope.launchWithStateSnapshotRequireContents { screenContentsState ->
            updateState(screenContentsState.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))

            navigate(
                screenNavigation = ScreenNavigation.Start(
                    args = RentalContractDamageScreenArgs(
                        rentalId = args.rentalId,
                        rentalContractPhase = args.rentalContractPhase,
                        rentalContractDamageKind = screenContentsState.contents.rentalContractReviewDamage.rentalContractDamageKind,
                        damageId = submitted.id,
                        mode = RentalContractDamageScreenArgs.Mode.EDIT
                    )
                )
            )
        }
    }
}
