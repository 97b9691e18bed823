/*
 * Drives the phone verification screen: on resume it fetches the user's phone verification data
 * once, then reacts to UI events by editing the screen contents or requesting a verification code.
 * Every event handler launches a coroutine in viewModelScope, and most first read a snapshot of
 * the current state. Backend call results are split by fold into two handler objects, and contents
 * changes go through updateExistingContentsIfNeeded with a pair of handler objects. Phone number
 * typing is routed through a value change handler with separate immediate and debounced callbacks.
 */
package dk.talromex.screens.users.phone

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.backend.model.domain.AppEvent
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.utils.L10n
import dk.talromex.utils.UserInputValueChangeHandler
import javax.inject.Inject
import kotlinx.coroutines.launch

class VerifyPhoneNumberViewModel @Inject constructor() : ScreenViewModel<VerifyPhoneNumberScreenArgs, VerifyPhoneNumberScreenContents>() {

    /**
     * Jackson type token that keeps the full generic ScreenState<VerifyPhoneNumberScreenContents>
     * type, which a plain class literal would lose to erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<VerifyPhoneNumberScreenContents>> =
        VerifyPhoneNumberViewModelStateTypeReferenceClosure()
    /**
     * Fed through its invoke call in onPhoneNumberChanged; each callback launches its own
     * coroutine, so neither callback waits for the work it starts.
     */
    private val phoneNumberValueChangeHandler = object : UserInputValueChangeHandler<String>(scope = viewModelScope) {
        override fun onValueChange(value: String) {
            viewModelScope.launch(
                block = VerifyPhoneNumberViewModelPhoneNumberValueChangeHandlerOnValueChangeClosure1x1(
                    this@VerifyPhoneNumberViewModel,
                    value,
                ),
            )
        }

        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch(
                block = VerifyPhoneNumberViewModelPhoneNumberValueChangeHandlerOnValueChangeDebouncedClosure1x1(
                    this@VerifyPhoneNumberViewModel,
                    value,
                ),
            )
        }
    }

    private fun load() {
        // Marks the update as initiated before the backend call, so the state reflects the
        // in-flight request until one of the fold handlers runs.
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            val getUserVerifyPhoneCall = with(UserEndpoints) { backendClient.getUserVerifyPhone() }
            getUserVerifyPhoneCall.fold(
                VerifyPhoneNumberViewModelLoadClosure1x1(this@VerifyPhoneNumberViewModel),
                VerifyPhoneNumberViewModelLoadClosure1x2(this@VerifyPhoneNumberViewModel),
            )
        }
    }

    private fun requestVerificationCode() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val userVerifyPhone = state.contents.userVerifyPhone
            // Both values must be non-null, or requireNotNull throws IllegalArgumentException
            // inside the coroutine and no request is sent; onActionButtonClicked only checks
            // mobile.
            val mobileCallingCode = requireNotNull(userVerifyPhone.mobileCallingCode)
            val mobile = requireNotNull(userVerifyPhone.mobile)
            val requestPhoneVerificationCall = with(UserEndpoints) {
                backendClient.requestPhoneVerificationCode(mobileCallingCode, mobile) }
            // The calling code and number are handed to the second handler, so it works with the
            // values actually sent rather than reading the state again.
            requestPhoneVerificationCall.fold(
                VerifyPhoneNumberViewModelRequestVerificationCodeClosure1x1(this@VerifyPhoneNumberViewModel),
                VerifyPhoneNumberViewModelRequestVerificationCodeClosure1x2(
                    this@VerifyPhoneNumberViewModel,
                    mobileCallingCode,
                    mobile,
                ),
            )
        }
    }

    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            if (state.contents.userVerifyPhone.mobile.isNullOrBlank()) {
                // With no number entered (null, empty or only whitespace such as " "), the
                // contents are updated instead of requesting a code.
                updateExistingContentsIfNeeded(
                    VerifyPhoneNumberViewModelOnActionButtonClickedClosure1x1(),
                    VerifyPhoneNumberViewModelOnActionButtonClickedClosure1x2(),
                )
            } else {
                // Starts a new coroutine with a fresh state snapshot, so it can see changes made
                // after this click's snapshot was taken.
                requestVerificationCode()
            }
        }
    }

    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                VerifyPhoneNumberViewModelOnBottomSheetClosedClosure1x1(),
                VerifyPhoneNumberViewModelOnBottomSheetClosedClosure1x2(),
            )
        }
    }

    fun onCountryCodeClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val currentCallingCode = state.contents.userVerifyPhone.mobileCallingCode
            val supportedCallingCodes = state.contents.userVerifyPhone.supportedCallingCodes
            // Built from the snapshot, so the sheet shows the calling codes and the current
            // selection as they were at click time.
            val bottomSheetContent = VerifyPhoneNumberScreenContents.BottomSheetContent.CountryCodeSelection(
                title = L10n.SelectCountry.title,
                supportedCallingCodes = supportedCallingCodes,
                currentCallingCode = currentCallingCode,
            )
            updateExistingContentsIfNeeded(
                VerifyPhoneNumberViewModelOnCountryCodeClickedClosure1x1(bottomSheetContent),
                VerifyPhoneNumberViewModelOnCountryCodeClickedClosure1x2(bottomSheetContent),
            )
        }
    }

    fun onCountryCodeSelected(selectedCallingCode: String) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                VerifyPhoneNumberViewModelOnCountryCodeSelectedClosure1x1(selectedCallingCode),
                VerifyPhoneNumberViewModelOnCountryCodeSelectedClosure1x2(selectedCallingCode),
            )
        }
    }

    fun onPhoneNumberChanged(phoneNumber: String) {
        phoneNumberValueChangeHandler(phoneNumber)
    }

    override fun onResume() {
        super.onResume()

        // Loads and tracks the step only while no contents exist, so resuming after a successful
        // load neither refetches nor tracks the event again.
        viewModelScope.launchWithStateSnapshot { state ->
            if (state !is ScreenState.ScreenStateWithContents) {
                appEventTracker.track(AppEvent.PHONE_VERIFICATION_STEP)
                load()
            }
        }
    }
}
