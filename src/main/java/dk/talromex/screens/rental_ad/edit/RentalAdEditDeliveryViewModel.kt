/*
 * Runs the screen that edits one rental ad's delivery settings. On resume it fetches those
 * settings from the backend for args.rentalAdId, unless the current state is already Updated. User
 * edits (the enabled toggle, typed instructions and the disable and feedback dialogs) are applied
 * to the screen contents through updateExistingContentsIfNeeded. The action button sends an update
 * built from a snapshot of the current state. Every handler runs as a coroutine in viewModelScope,
 * and each backend result is folded into a pair of closure objects that receive this view model.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import arrow.optics.PLens
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditDelivery
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery_OpticsEnabledClosure
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery_OpticsEnabledClosure2
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.utils.UserInputValueChangeHandler
import javax.inject.Inject
import kotlinx.coroutines.launch

class RentalAdEditDeliveryViewModel @Inject constructor() : ScreenViewModel<RentalAdEditDeliveryScreenArgs, RentalAdEditDeliveryScreenContents>() {

    /**
     * The state is read from a snapshot inside the coroutine. Any state other than Updated
     * triggers a fresh load, including one that already has contents, so only Updated contents
     * survive a resume without a refetch.
     */
    override fun onResume() {
        super.onResume()
        viewModelScope.launchWithStateSnapshot { state ->
            // Load the remote data unless the contents are already up to date.
            if (state !is ScreenState.ScreenStateWithContents.Updated) {
                load()
            }
        }
    }

    override val stateTypeReference: TypeReference<ScreenState<RentalAdEditDeliveryScreenContents>> =
        RentalAdEditDeliveryViewModelStateTypeReferenceClosure()

    /**
     * Each click starts its own save coroutine.
     */
    fun onActionButtonClicked() {
        save()
    }

    /**
     * The new value is captured in the closures, and the change lands once the launched coroutine
     * runs, after this call returns; a successful update also runs the third closure.
     */
    fun onDeliveryEnabledChanged(deliveryEnabled: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalAdEditDeliveryViewModelOnDeliveryEnabledChangedClosure1x1(deliveryEnabled, this@RentalAdEditDeliveryViewModel),
                RentalAdEditDeliveryViewModelOnDeliveryEnabledChangedClosure1x2(this@RentalAdEditDeliveryViewModel, deliveryEnabled),
                successUpdate = RentalAdEditDeliveryViewModelOnDeliveryEnabledChangedClosure1x3(this@RentalAdEditDeliveryViewModel),
            )
        }
    }

    /**
     * Text is not written to the contents here; the handler below receives each value and launches
     * work both immediately and in its debounced path.
     */
    fun onDeliveryInstructionsChanged(deliveryInstructions: String) {
        deliveryInstructionsValueChangeHandler(deliveryInstructions)
    }

    /**
     * The message may be null; it is captured for the contents update, and save later sends the
     * stored disableMessage only while delivery is disabled.
     */
    fun onDisableDialogConfirmed(message: String?) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalAdEditDeliveryViewModelOnDisableDialogConfirmedClosure1x1(),
                RentalAdEditDeliveryViewModelOnDisableDialogConfirmedClosure1x2(message),
                successUpdate = RentalAdEditDeliveryViewModelOnDisableDialogConfirmedClosure1x3(this@RentalAdEditDeliveryViewModel),
            )
        }
    }

    fun onDisableDialogDismiss() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalAdEditDeliveryViewModelOnDisableDialogDismissClosure1x1(),
                RentalAdEditDeliveryViewModelOnDisableDialogDismissClosure1x2(),
            )
        }
    }

    /**
     * The dialog is dismissed first whatever the input, so a null or blank entry such as "  " just
     * closes it without a request or progress HUD.
     */
    fun onFeedbackDialogConfirmed(feedback: String?) {
        onFeedbackDialogDismiss()
        if (!feedback.isNullOrBlank()) {
            viewModelScope.launch {
                showProgressHUD(ProgressHUDState.Loading)
                // The feedback is posted for the same rental ad id the screen was opened with.
                val endpoint = with(RentalAdEndpoints) { backendClient.postRentalAdEditDeliveryFeedback(args.rentalAdId, feedback) }
                endpoint.fold(
                    RentalAdEditDeliveryViewModelOnFeedbackDialogConfirmedClosure1x1(this@RentalAdEditDeliveryViewModel),
                    RentalAdEditDeliveryViewModelOnFeedbackDialogConfirmedClosure1x2(this@RentalAdEditDeliveryViewModel),
                )
            }
        }
    }

    fun onFeedbackDialogDismiss() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalAdEditDeliveryViewModelOnFeedbackDialogDismissClosure1x1(),
                RentalAdEditDeliveryViewModelOnFeedbackDialogDismissClosure1x2(),
            )
        }
    }

    fun onFeedbackDialogOpen() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalAdEditDeliveryViewModelOnFeedbackDialogOpenClosure1x1(),
                RentalAdEditDeliveryViewModelOnFeedbackDialogOpenClosure1x2(),
            )
        }
    }

    /**
     * Always fetches, with no check of its own; onResume decides whether it is called.
     */
    private fun load() {
        viewModelScope.launch {
            val endpoint = with(RentalAdEndpoints) { backendClient.getRentalAdEditDelivery(args.rentalAdId) }
            endpoint.fold(
                RentalAdEditDeliveryViewModelLoadClosure1x1(this@RentalAdEditDeliveryViewModel),
                RentalAdEditDeliveryViewModelLoadClosure1x2(this@RentalAdEditDeliveryViewModel),
            )
        }
    }

    /**
     * Requires contents, so the update is always built from loaded data and never from an empty
     * state.
     */
    internal fun save() {
        viewModelScope.launchWithStateSnapshotRequireContents { streamState ->
            showProgressHUD(ProgressHUDState.Loading)

            val contents = streamState.contents

            val currentRentalAdEditDelivery = contents.rentalAdEditDelivery
            // Only one of the two optional fields is filled. With enabled = true the current
            // instructions text is sent and message is null; with enabled = false instructions is
            // null and the stored disableMessage is sent.
            val editDelivery = UpdateRentalAdEditDelivery(
                enabled = currentRentalAdEditDelivery.enabled,
                instructions = currentRentalAdEditDelivery.instructions.value.takeIf { currentRentalAdEditDelivery.enabled },
                message = contents.disableMessage.takeIf { currentRentalAdEditDelivery.enabled.not() },
            )

            val endpoint = with(RentalAdEndpoints) { backendClient.updateRentalAdEditDelivery(args.rentalAdId, editDelivery) }

            endpoint.fold(
                RentalAdEditDeliveryViewModelSaveClosure1x1(this@RentalAdEditDeliveryViewModel),
                RentalAdEditDeliveryViewModelSaveClosure1x2(this@RentalAdEditDeliveryViewModel),
            )
        }
    }

    /**
     * Composes two lenses so a single get or set on the screen contents reaches the enabled flag
     * inside its rentalAdEditDelivery and leaves the other fields unchanged.
     */
    internal val contentsRentalAdEditDeliveryEnabledLens =
        PLens(RentalAdEditDeliveryScreenContents_OpticsRentalAdEditDeliveryClosure, RentalAdEditDeliveryScreenContents_OpticsRentalAdEditDeliveryClosure2)
            .compose(PLens(RentalAdEditDelivery_OpticsEnabledClosure, RentalAdEditDelivery_OpticsEnabledClosure2))

    /**
     * Bound to viewModelScope, so both the immediate and the debounced work stop when the view
     * model is cleared.
     */
    private val deliveryInstructionsValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
        override fun onValueChange(value: String) {
            viewModelScope.launch(
                block = RentalAdEditDeliveryViewModelDeliveryInstructionsValueChangeHandlerOnValueChangeClosure1x1(
                    this@RentalAdEditDeliveryViewModel,
                    value,
                ),
            )
        }

        // Runs a separate closure from onValueChange, receiving the value that reached the
        // debounced path.
        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch(
                block = RentalAdEditDeliveryViewModelDeliveryInstructionsValueChangeHandlerOnValueChangeDebouncedClosure1x1(
                    this@RentalAdEditDeliveryViewModel,
                    value,
                ),
            )
        }
    }
}
