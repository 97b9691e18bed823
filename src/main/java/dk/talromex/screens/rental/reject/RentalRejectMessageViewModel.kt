/*
 * Drives a screen where the user writes a message to reject a rental request. It starts with the
 * first name from the args and an empty message. Typed text is stored at once and marks input in
 * progress, and the debounced callback later clears that flag. The action button either flags a
 * blank message as an error or sends the rejection to the backend.
 */
package dk.talromex.screens.rental.reject

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rental.RentalBookingEndpoints
import dk.talromex.backend.model.domain.rental.RejectRentalRequest
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.utils.UserInputValueChangeHandler
import javax.inject.Inject
import kotlinx.coroutines.launch

class RentalRejectMessageViewModel @Inject constructor() : ScreenViewModel<RentalRejectMessageScreenArgs, RentalRejectMessageScreenContents>() {
	/**
	 * The anonymous subclass keeps the full generic type, ScreenState of these contents, available
	 * to Jackson at runtime.
	 */
	override val stateTypeReference: TypeReference<ScreenState<RentalRejectMessageScreenContents>> =
		object : TypeReference<ScreenState<RentalRejectMessageScreenContents>>() {}

	override suspend fun createInitialState(): ScreenState<RentalRejectMessageScreenContents> {
		return ScreenState.ScreenStateWithContents.Updated(
			contents = RentalRejectMessageScreenContents(
				firstName = args.firstName,
				message = "",
				showError = false,
				userInputInProgress = false,
			),
		)
	}

	fun onActionButtonClicked() {
		viewModelScope.launchWithStateSnapshotRequireContents { state ->
			if (state.contents.message.isBlank()) {
				updateExistingContentsIfNeeded(
					updateNeededChecker = { !it.showError },
					newContentsProducer = { contents -> contents.copy(showError = true) }
				)
			} else {
				with(RentalBookingEndpoints) {
					backendClient.rejectRental(
						rentalId = args.rentalId,
						rejectRentalRequest = RejectRentalRequest(
							// true when the rental is rejected because of its period
							blockCalendar = when (args.rejectReason) {
								RejectReason.PERIOD -> true
								RejectReason.OTHER -> false
							},
							message = state.contents.message
						),
					)
				}.fold(
					transform = { navigate(ScreenNavigation.Finish) },
					recover = { showProgressHUD(ProgressHUDState.errorUnknown()) },
				)
			}
		}
	}

	private val messageValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
		override fun onValueChange(value: String) {
			viewModelScope.launch {
				updateExistingContentsIfNeeded(
					updateNeededChecker = { value != it.message || !it.userInputInProgress },
					newContentsProducer = { contents ->
						contents.copy(
							message = value,
							showError = false,
							userInputInProgress = true,
						)
					}
				)
			}
		}

		override fun onValueChangeDebounced(value: String) {
			viewModelScope.launch {
				updateExistingContentsIfNeeded(
					updateNeededChecker = { value != it.message || it.userInputInProgress },
					newContentsProducer = { contents ->
						contents.copy(
							message = value,
							userInputInProgress = false,
						)
					}
				)
			}
		}
	}

	fun onMessageChanged(message: String) = messageValueChangeHandler.invoke(message)
}
