/*
 * Drives the email-and-password log-in screen. The email comes from the screen arguments, and the
 * password, its error text and two flags live in LogInScreenContents. When the action button is
 * pressed, the credentials are sent to the backend. An invalid combination becomes an inline
 * password error, and other failures become a generic error message. A successful authentication
 * stores the session, opens the first logged-in screen, tracks an event and finishes this screen.
 */
package dk.talromex.screens.onboarding

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.session.SessionEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.EmailPasswordLoginError
import dk.talromex.backend.model.domain.users.LoginRequest
import dk.talromex.backend.model.domain.users.LoginResult
import dk.talromex.domain.usecase.OpenInitialLoggedInScreenInteractor
import dk.talromex.legacy.entities.FirebaseEvent
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.utils.FirebaseEventTracker
import dk.talromex.utils.L10n
import dk.talromex.utils.SessionManager
import dk.talromex.utils.UserInputValueChangeHandler
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The three injected collaborators are used only in the authenticated branch of
 * onActionButtonClicked.
 */
class LogInViewModel @Inject constructor(
    private val firebaseEventTracker: FirebaseEventTracker,
    private val openInitialLoggedInScreenInteractor: OpenInitialLoggedInScreenInteractor,
    private val sessionManager: SessionManager
) : ScreenViewModel<LogInScreenArgs, LogInScreenContents>() {

    /**
     * TypeReference keeps the generic argument of ScreenState<LogInScreenContents> at runtime,
     * which a plain class literal would lose.
     */
    override val stateTypeReference: TypeReference<ScreenState<LogInScreenContents>> =
        LogInViewModelStateTypeReferenceClosure()

    /**
     * Both overrides only launch their closure on viewModelScope with this view model and the new
     * value, so the handler itself updates no state.
     */
    private val passwordValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
        override fun onValueChange(value: String) {
            viewModelScope.launch(
                block = LogInViewModelPasswordValueChangeHandlerOnValueChangeClosure1x1(this@LogInViewModel, value)
            )
        }

        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch(
                block = LogInViewModelPasswordValueChangeHandlerOnValueChangeDebouncedClosure1x1(
                    this@LogInViewModel,
                    value
                )
            )
        }
    }

    /**
     * The password starts empty and the error null, with both Boolean fields false, so the screen
     * opens with the email filled in and nothing else.
     */
    override suspend fun createInitialState(): ScreenState<LogInScreenContents> = ScreenState.ScreenStateWithContents.Updated(
        contents = LogInScreenContents(args.email, "", null, false, false)
    )

    suspend fun onActionButtonClicked() {
        // The request is built from the contents snapshot taken here, so keystrokes after the
        // click do not change what is sent.
        withStateSnapshotRequireContents {
            with(it.contents) {
                // fold takes the error lambda first and the LoginResult lambda second.
                with(SessionEndpoints) { backendClient.login(LoginRequest(email, password)) }.fold({
                    when (it) {
                        is BackendClientError.ApiError -> when (it.data.reason) {
                            EmailPasswordLoginError.Reason.INVALID_COMBINATION -> updateExistingContentsIfNeeded(
                                {
                                    // The predicate skips the update when the incorrect-password
                                    // text is already shown, so a repeated failed attempt emits no
                                    // new state.
                                    it.passwordError != L10n.Login.Password.Error.incorrect
                                },
                                {
                                it.copy(
                                    passwordError = L10n.Login.Password.Error.incorrect
                                )
                            })

                            else -> emitMessageErrorUnknown()
                        }

                        is BackendClientError.BackendError -> emitMessageErrorUnknown()
                    }
                }, {
                    when (it) {
                        is LoginResult.Authenticated -> {
                            // The session is stored and the consent modal type is set before
                            // open() runs. Tracking and Finish come only after the next screen has
                            // been opened.
                            sessionManager.newLogin(it)
                            openInitialLoggedInScreenInteractor.newsletterConsentModalType = it.newsletterConsentModalType
                            openInitialLoggedInScreenInteractor.open()
                            firebaseEventTracker.track(FirebaseEvent.LOGIN)
                            navigate(ScreenNavigation.Finish)
                        }

                        // No second-factor screen is part of this version's graph, so a 2FA
                        // answer is reported like any other failed log-in.
                        is LoginResult.Needs2FA -> emitMessageErrorUnknown()
                    }
                })
            }

            // This runs after either fold branch returns, so the progress HUD is cleared on
            // success and on every handled failure.
            dismissProgressHUD()
        }
    }

    fun onForgottenPasswordClicked() {
        // 1984 is the request code of the forgotten password screen
        navigate(ScreenNavigation.StartForResult(ForgottenPasswordScreenArgs(email = args.email), 1984))
    }

    /**
     * This is called once the forgotten password screen reports success, and it shows a success
     * HUD.
     */
    fun onForgottenPasswordEmailSent() {
        viewModelScope.launch {
            showProgressHUD(ProgressHUDState.success(L10n.ForgottenPassword.Hud.resetLinkSent))
        }
    }

    fun onPasswordChanged(password: String) {
        // Every password change goes through the handler, which receives both the immediate and
        // the debounced callback.
        passwordValueChangeHandler.invoke(password)
    }

    fun onShowPasswordChanged(showPassword: Boolean) {
        viewModelScope.launch {
            // Contents are updated only when the requested visibility differs from the current
            // one.
            updateExistingContentsIfNeeded(
                {
                    showPassword != it.showPassword
                },
                LogInViewModelOnShowPasswordChangedClosure1x2(showPassword)
            )
        }
    }
}
