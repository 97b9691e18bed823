/*
 * Runs the phone verification-code confirmation screen. Its initial contents come from the args'
 * calling code and mobile number plus fixed defaults. Typed codes pass through a value-change
 * handler whose immediate and debounced callbacks each launch a coroutine. The action button sends
 * the code from a state snapshot to the backend behind a progress HUD. Resend first updates the
 * contents, then asks the backend for a new code. The nullable resend job is state shared by the
 * timer, its success callback and onResume: it is non-null only while a delayed re-enable is
 * pending.
 */
package dk.talromex.screens.users.phone

import arrow.core.raise.fold
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.utils.UserInputValueChangeHandler
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VerifyPhoneConfirmationViewModel @Inject constructor(
    internal val objectMapper: ObjectMapper
) : ScreenViewModel<VerifyPhoneConfirmationScreenArgs, VerifyPhoneConfirmationScreenContents>() {

    /**
     * A Jackson TypeReference keeps the full generic state type despite erasure, so the base class
     * can map this screen's state with its concrete contents type.
     */
    override val stateTypeReference: TypeReference<ScreenState<VerifyPhoneConfirmationScreenContents>> =
        VerifyPhoneConfirmationViewModelStateTypeReferenceClosure()

    /**
     * Null means no re-enable timer is pending. onResume reads this to decide whether to start
     * one.
     */
    internal var enableVerificationCodeResendJob: Job? = null

    override suspend fun createInitialState(): ScreenState<VerifyPhoneConfirmationScreenContents> = ScreenState.ScreenStateWithContents.Updated(
        VerifyPhoneConfirmationScreenContents(
            args.mobileCallingCode,
            args.mobile,
            null,
            false,
            "",
            false
        )
    )

    private val verificationCodeValueChangeHandler: UserInputValueChangeHandler<String> =
        object : UserInputValueChangeHandler<String>(viewModelScope) {
            override fun onValueChange(value: String) {
                viewModelScope.launch(
                    block = VerifyPhoneConfirmationViewModelVerificationCodeValueChangeHandlerOnValueChangeClosure1x1(
                        this@VerifyPhoneConfirmationViewModel,
                        value
                    )
                )
            }

            override fun onValueChangeDebounced(value: String) {
                viewModelScope.launch(
                    block = VerifyPhoneConfirmationViewModelVerificationCodeValueChangeHandlerOnValueChangeDebouncedClosure1x1(
                        this@VerifyPhoneConfirmationViewModel,
                        value
                    )
                )
            }
        }

    // Re-enables the resend button after a 30 second wait, replacing any pending wait.
    internal fun enableVerificationCodeResendDelayed() {
        // Cancelling first keeps at most one pending timer, so repeated calls restart the wait
        // instead of stacking.
        enableVerificationCodeResendJob?.cancel()
        enableVerificationCodeResendJob = viewModelScope.launch {
            delay(VerifyPhoneConfirmationScreenConstants.VERIFICATION_CODE_TIMEOUT_IN_MILLIS)
            // The update applies only while resend is still disabled. Its success callback clears
            // the job so a later onResume can start a new timer.
            updateExistingContentsIfNeeded(
                { !it.verificationCodeResendEnabled },
                { it.copy(verificationCodeResendEnabled = true) },
                successUpdate = { enableVerificationCodeResendJob = null }
            )
        }
    }

    fun onActionButtonClicked() {
        // The code sent is the one in the snapshot taken when the coroutine starts, not later
        // keystrokes.
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            showProgressHUD(ProgressHUDState.Loading)
            with(UserEndpoints) { backendClient.validateVerificationCode(
                    state.contents.verificationCode
                ) }.fold(
                VerifyPhoneConfirmationViewModelOnActionButtonClickedClosure1x1(this@VerifyPhoneConfirmationViewModel),
                VerifyPhoneConfirmationViewModelOnActionButtonClickedClosure1x2(this@VerifyPhoneConfirmationViewModel),
            )
        }
    }

    fun onResendButtonClicked() {
        viewModelScope.launch {
            // This contents update is awaited inside the same coroutine, so it finishes before the
            // resend request starts.
            updateExistingContentsIfNeeded(
                VerifyPhoneConfirmationViewModelOnResendButtonClickedClosure1x1(),
                VerifyPhoneConfirmationViewModelOnResendButtonClickedClosure1x2(),
                successUpdate = VerifyPhoneConfirmationViewModelOnResendButtonClickedClosure1x3(this@VerifyPhoneConfirmationViewModel)
            )
            // The request uses the number from the screen args, not from the contents.
            with(UserEndpoints) { backendClient.requestPhoneVerificationCode(
                    args.mobileCallingCode,
                    args.mobile
                ) }.fold(
                VerifyPhoneConfirmationViewModelOnResendButtonClickedClosure1x4(),
                VerifyPhoneConfirmationViewModelOnResendButtonClickedClosure1x5(),
            )
        }
    }

    override fun onResume() {
        super.onResume()
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            if (enableVerificationCodeResendJob == null && !state.contents.verificationCodeResendEnabled) {
                enableVerificationCodeResendDelayed()
            }
        }
    }

    fun onVerificationCodeChanged(verificationCode: String) {
        // Every change goes to the handler, whose overrides above launch the immediate and
        // debounced coroutines.
        verificationCodeValueChangeHandler.invoke(verificationCode)
    }

}
