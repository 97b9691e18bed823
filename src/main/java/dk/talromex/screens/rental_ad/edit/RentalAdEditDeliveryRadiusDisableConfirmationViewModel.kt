/*
 * Runs a confirmation screen that gathers feedback before a delivery radius is disabled. The
 * initial state takes the confirmation from the screen arguments, starts with empty feedback, and
 * has userInputInProgress set to false. Radio changes and debounced text changes each launch a
 * coroutine that updates the existing contents. Text input is routed through one handler per
 * server key. The action button serializes the current feedback into the screen's result and
 * finishes the screen.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditDeliveryRadius
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.utils.UserInputValueChangeHandler
import javax.inject.Inject
import kotlinx.coroutines.launch

class RentalAdEditDeliveryRadiusDisableConfirmationViewModel @Inject constructor(
    private val objectMapper: ObjectMapper
) : ScreenViewModel<RentalAdEditDeliveryRadiusDisableConfirmationScreenArgs, RentalAdEditDeliveryRadiusDisableConfirmationScreenContents>() {

    /**
     * A TypeReference keeps the full generic state type, which a plain class literal would lose
     * through erasure when Jackson handles the state.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdEditDeliveryRadiusDisableConfirmationScreenContents>> =
        RentalAdEditDeliveryRadiusDisableConfirmationViewModelStateTypeReferenceClosure()

    /**
     * Each server key has its own handler, so text fields are debounced independently. Entries are
     * never removed, so they live as long as the view model.
     */
    private val serverKeyedTextUserInputValueChangeHandlers =
        mutableMapOf<String, UserInputValueChangeHandler<String>>()

    // One handler per server key, created on first use.
    private fun getServerKeyedTextUserInputValueChangeHandler(serverKey: String): UserInputValueChangeHandler<String> {
        return serverKeyedTextUserInputValueChangeHandlers.getOrPut(serverKey) {
            object : UserInputValueChangeHandler<String>(
                viewModelScope,
            ) {
                /**
                 * On every keystroke, this passes a check that holds only while
                 * userInputInProgress is false, together with a copy that sets it to true.
                 * Repeated keystrokes therefore find the flag already set.
                 */
                override fun onValueChange(value: String) {
                    viewModelScope.launch {
                        updateExistingContentsIfNeeded(
                            { !it.userInputInProgress },
                            { it.copy(userInputInProgress = true) },
                        )
                    }
                }

                /**
                 * The settled value is handed to the launched block along with its server key, so
                 * the update applies to the field that changed.
                 */
                override fun onValueChangeDebounced(value: String) {
                    viewModelScope.launch(
                        block = RentalAdEditDeliveryRadiusDisableConfirmationViewModelGetServerKeyedTextUserInputValueChangeHandlerOnValueChangeDebouncedClosure1x1x1(
                            this@RentalAdEditDeliveryRadiusDisableConfirmationViewModel,
                            serverKey,
                            value,
                        )
                    )
                }
            }
        }
    }

    /**
     * The state starts as Updated and already holds contents, so there is no loading phase for
     * this screen.
     */
    override suspend fun createInitialState(): ScreenState<RentalAdEditDeliveryRadiusDisableConfirmationScreenContents> {
        return ScreenState.ScreenStateWithContents.Updated(
            RentalAdEditDeliveryRadiusDisableConfirmationScreenContents(
                disableConfirmation = args.disableConfirmation,
                disableFeedback = UpdateRentalAdEditDeliveryRadius.DisableFeedback(),
                userInputInProgress = false,
            )
        )
    }

    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { contentsWrapper ->
            val contents = contentsWrapper.contents
            // The finish carries -1 as its code and a JSON string of a result that holds only
            // disableFeedback. It is built from the contents snapshot taken when the click is
            // handled.
            navigate(
                ScreenNavigation.FinishWithResult(
                    -1,
                    objectMapper.writeValueAsString(
                        RentalAdEditDeliveryRadiusDisableConfirmationScreenResult(
                            disableFeedback = contents.disableFeedback
                        )
                    )
                )
            )
        }
    }

    fun onOptionElementRadioChanged(
        radioControl: RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Option.Control.Radio,
        optionElement: RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Option,
    ) {
        // The selected option and its radio control are passed to the update, which is launched on
        // viewModelScope like the other changes.
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalAdEditDeliveryRadiusDisableConfirmationViewModelOnOptionElementRadioChangedClosure1x1(),
                RentalAdEditDeliveryRadiusDisableConfirmationViewModelOnOptionElementRadioChangedClosure1x2(
                    optionElement,
                    radioControl
                )
            )
        }
    }

    fun onOptionElementTextChanged(
        serverKey: String,
        value: String
    ) {
        // The handler is invoked directly with the new value. A repeated key reuses the handler
        // already stored for it.
        getServerKeyedTextUserInputValueChangeHandler(serverKey)(value)
    }
}
