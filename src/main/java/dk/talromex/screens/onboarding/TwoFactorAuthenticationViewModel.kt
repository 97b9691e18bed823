/*
 * createInitialState returns Loading and launches update, which fetches data for args.token2FA,
 * folds the result into two closures and then starts the resend timer. Code edits pass through a
 * UserInputValueChangeHandler to verificationCodeValueChange and verificationCodeDebounced.
 * onActionButtonClicked is a suspend function, so the caller supplies the coroutine. A resend runs
 * in order: disable resending, call the backend, then apply any error the fold stored.
 */
package dk.talromex.screens.onboarding

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.session.SessionEndpoints
import dk.talromex.backend.model.api.SessionVerifyPinRequest
import dk.talromex.domain.usecase.OpenInitialLoggedInScreenInteractor
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.utils.SessionManager
import dk.talromex.utils.UserInputValueChangeHandler
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicReference

/**
 * Second login step: loads the 2FA texts for args.token2FA, takes the typed code (digits only),
 * verifies it and completes the login flow; a resend is allowed again only after
 * VERIFICATION_CODE_TIMEOUT_IN_MILLIS.
 */
class TwoFactorAuthenticationViewModel @Inject constructor(
    val openInitialLoggedInScreenInteractor: OpenInitialLoggedInScreenInteractor,
    val sessionManager: SessionManager,
) : ScreenViewModel<TwoFactorAuthenticationScreenArgs, TwoFactorAuthenticationScreenContents>() {

    /**
     * Keeps the generic argument of the state type for Jackson despite erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<TwoFactorAuthenticationScreenContents>> =
        object : TypeReference<ScreenState<TwoFactorAuthenticationScreenContents>>() {}

    /**
     * Tied to viewModelScope, so pending input work stops when the view model is cleared.
     */
    private val verificationCodeValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
        override fun onValueChange(value: String) {
            // Each change launches a separate coroutine for verificationCodeValueChange.
            viewModelScope.launch { verificationCodeValueChange(value) }
        }

        override fun onValueChangeDebounced(value: String) {
            // The debounced path launches verificationCodeDebounced in its own coroutine.
            viewModelScope.launch { verificationCodeDebounced(value) }
        }
    }

    override suspend fun createInitialState(): ScreenState<TwoFactorAuthenticationScreenContents> {
        // update runs apart from createInitialState, which returns Loading without waiting for the
        // backend.
        viewModelScope.launch { update() }
        return ScreenState.Loading()
    }

    private suspend fun update() {
        // Fetches with the token from the args, and each fold closure receives this view model.
        with(SessionEndpoints) { backendClient.getSessionVerifyPin(args.token2FA) }.fold(
            TwoFactorAuthenticationViewModelUpdateClosure1x1(this),
            TwoFactorAuthenticationViewModelUpdateClosure1x2(this),
        )
        // Runs after the fold, whichever closure handled the result, so the resend timer also
        // starts after a failed fetch.
        enableVerificationCodeResendDelayed()
    }

    /**
     * Unlike the other handlers, this launches nothing; it runs within the caller's coroutine.
     */
    suspend fun onActionButtonClicked() {
        withStateSnapshotRequireContents { state ->
            with(SessionEndpoints) {
                // Sends the code stored in the snapshot contents together with args.token2FA.
                backendClient.postSessionVerifyPin(SessionVerifyPinRequest(state.contents.verificationCode, args.token2FA))
            }.fold(
                TwoFactorAuthenticationViewModelOnActionButtonClickedClosure2x1(this),
                TwoFactorAuthenticationViewModelOnActionButtonClickedClosure2x2(this),
            )
        }
    }

    fun onVerificationCodeChanged(value: String) {
        verificationCodeValueChangeHandler.invoke(value)
    }

    /**
     * Three steps run in order in one coroutine, so the final update starts only after the resend
     * request has returned.
     */
    fun onVerificationCodeResendClicked() {
        viewModelScope.launch {
            // Resending is disabled at once, so a second tap sends nothing until it is re-enabled.
            updateExistingContentsIfNeeded(
                TwoFactorAuthenticationViewModelOnVerificationCodeResendClickedClosure1x1(),
                TwoFactorAuthenticationViewModelOnVerificationCodeResendClickedClosure1x2(),
                successUpdate = TwoFactorAuthenticationViewModelOnVerificationCodeResendClickedClosure1x3(this@TwoFactorAuthenticationViewModel),
            )
            // Carries an error string out of the fold closures into the update below. It starts as
            // null, so if no closure sets it, the update sees null.
            val verificationCodeError = AtomicReference<String?>(null)
            // Only the first closure gets the view model as well as the error holder.
            with(SessionEndpoints) { backendClient.postSessionResendPin(args.token2FA) }.fold(
                TwoFactorAuthenticationViewModelOnVerificationCodeResendClickedClosure1x4(verificationCodeError, this@TwoFactorAuthenticationViewModel),
                TwoFactorAuthenticationViewModelOnVerificationCodeResendClickedClosure1x5(verificationCodeError),
            )
            // Both closures read the stored error, so whatever the fold set is what reaches the
            // contents.
            updateExistingContentsIfNeeded(
                TwoFactorAuthenticationViewModelOnVerificationCodeResendClickedClosure1x6(verificationCodeError),
                TwoFactorAuthenticationViewModelOnVerificationCodeResendClickedClosure1x7(verificationCodeError),
            )
        }
    }

    /**
     * Public, and every call starts a new timer, so two calls lead to two delayed updates.
     */
    fun enableVerificationCodeResendDelayed() {
        viewModelScope.launch {
            // The delay suspends rather than blocks, and it ends early if viewModelScope is
            // cancelled, in which case the update below never runs.
            delay(TwoFactorAuthenticationScreenConstants.VERIFICATION_CODE_TIMEOUT_IN_MILLIS)
            // The only call in this class that passes requireContents = false; the others leave it
            // at its default.
            updateExistingContentsIfNeeded(
                TwoFactorAuthenticationViewModelEnableVerificationCodeResendDelayedClosure1x1(),
                TwoFactorAuthenticationViewModelEnableVerificationCodeResendDelayedClosure1x2(),
                requireContents = false,
            )
        }
    }
}
