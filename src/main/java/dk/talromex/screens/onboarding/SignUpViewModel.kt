/*
 * Drives the sign-up screen: it loads sign-up data from the backend when the screen resumes
 * without contents, then takes the user's edits, validates them, and creates the user. Each text
 * field has its own input handler that forwards every edit and a debounced edit to closures that
 * receive this view model and the value. The country sheet, password visibility and selected
 * country go through updateExistingContentsIfNeeded, so they only touch contents that already
 * exist. The action button validates first and only calls proceed when validation leaves the
 * contents unchanged, which then posts CreateUserData with a SHA-256 signature.
 */
package dk.talromex.screens.onboarding

import androidx.lifecycle.viewModelScope
import arrow.core.raise.effect
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.backend.model.domain.users.CreateUserData
import dk.talromex.backend.utils.legacy.Constants
import dk.talromex.domain.model.social.SocialLogin
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.utils.FirebaseEventTracker
import dk.talromex.utils.L10n
import dk.talromex.utils.SessionManager
import dk.talromex.utils.UserInputValueChangeHandler
import javax.inject.Inject
import okio.ByteString.Companion.encodeUtf8
import kotlinx.coroutines.launch

class SignUpViewModel @Inject constructor(
    internal val firebaseEventTracker: FirebaseEventTracker,
    internal val sessionManager: SessionManager
) : ScreenViewModel<SignUpScreenArgs, SignUpScreenContents>() {

    /**
     * Jackson type token for the generic ScreenState, needed because the SignUpScreenContents type
     * argument is erased at runtime.
     */
    override val stateTypeReference: TypeReference<ScreenState<SignUpScreenContents>> =
        SignUpViewModelStateTypeReferenceClosure()

    /**
     * Built on viewModelScope, the handler splits each edit into an immediate call and a debounced
     * call, and each call launches its own coroutine with a closure that holds this view model and
     * the value.
     */
    private val emailValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
        override fun onValueChange(value: String) {
            viewModelScope.launch(
                block = SignUpViewModelEmailValueChangeHandlerOnValueChangeClosure1x1(this@SignUpViewModel, value)
            )
        }

        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch(
                block = SignUpViewModelEmailValueChangeHandlerOnValueChangeDebouncedClosure1x1(this@SignUpViewModel, value)
            )
        }
    }

    /**
     * Same pattern as the e-mail handler, for the first name.
     */
    private val firstNameValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
        override fun onValueChange(value: String) {
            viewModelScope.launch(
                block = SignUpViewModelFirstNameValueChangeHandlerOnValueChangeClosure1x1(this@SignUpViewModel, value)
            )
        }

        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch(
                block = SignUpViewModelFirstNameValueChangeHandlerOnValueChangeDebouncedClosure1x1(this@SignUpViewModel, value)
            )
        }
    }

    /**
     * Same pattern as the e-mail handler, for the last name.
     */
    private val lastNameValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
        override fun onValueChange(value: String) {
            viewModelScope.launch(
                block = SignUpViewModelLastNameValueChangeHandlerOnValueChangeClosure1x1(this@SignUpViewModel, value)
            )
        }

        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch(
                block = SignUpViewModelLastNameValueChangeHandlerOnValueChangeDebouncedClosure1x1(this@SignUpViewModel, value)
            )
        }
    }

    /**
     * Same pattern as the e-mail handler, for the password.
     */
    private val passwordValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
        override fun onValueChange(value: String) {
            viewModelScope.launch(
                block = SignUpViewModelPasswordValueChangeHandlerOnValueChangeClosure1x1(this@SignUpViewModel, value)
            )
        }

        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch(
                block = SignUpViewModelPasswordValueChangeHandlerOnValueChangeDebouncedClosure1x1(this@SignUpViewModel, value)
            )
        }
    }

    /**
     * Marks the state as update initiated before the request is made, then hands the request's
     * outcome to one of the two closures passed to fold.
     */
    private suspend fun load() {
        withStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            // with(UserEndpoints) brings the endpoint extension functions into scope on
            // backendClient.
            val call = with(UserEndpoints) { backendClient.getUserSignup() }

            call.fold(
                SignUpViewModelLoadClosure2x1(this@SignUpViewModel),
                SignUpViewModelLoadClosure2x2(this@SignUpViewModel)
            )
        }
    }

    /**
     * Requires existing contents. Arrow's effect builds a deferred computation from the contents,
     * and fold runs it: the second closure receives any raised error, and the third receives the
     * successful value.
     */
    internal suspend fun loginUser() {
        withStateSnapshotRequireContents { state ->
            val contents = state.contents

            effect(SignUpViewModelLoginUserClosure2x1(contents, this@SignUpViewModel)).fold(
                SignUpViewModelLoginUserClosure2x2(contents, this@SignUpViewModel),
                SignUpViewModelLoginUserClosure2x3(this@SignUpViewModel)
            )
        }
    }

    /**
     * Requires existing contents, since every field of the request is read from them.
     */
    private suspend fun proceed() {
        withStateSnapshotRequireContents { state ->
            val contents = state.contents
            // SHA-256 of the e-mail combined with the app's signature key, sent along with the new user
            val signature = (contents.email + Constants.TALROMEX_SIGNATURE_KEY).encodeUtf8().sha256().hex()
            val data = CreateUserData(
                contents.countryKey,
                contents.email,
                contents.password,
                contents.firstName,
                contents.lastName,
                (contents.socialLogin as? SocialLogin.Facebook)?.token,
                (contents.socialLogin as? SocialLogin.Google)?.token,
                signature
            )

            val call = with(UserEndpoints) { backendClient.createUser(data.copy(signature = signature)) }

            // The success side also gets the contents that were sent, so it can use the entered
            // values after the call.
            call.fold(
                SignUpViewModelProceedClosure2x1(this@SignUpViewModel),
                SignUpViewModelProceedClosure2x2(this@SignUpViewModel, contents)
            )
        }
    }

    /**
     * Loads only when the state has no contents yet, so returning to the screen keeps what the
     * user already typed.
     */
    override fun onResume() {
        super.onResume()

        viewModelScope.launchWithStateSnapshot { state ->
            if (state !is ScreenState.ScreenStateWithContents) {
                load()
            }
        }
    }

    /**
     * Each field callback passes the raw value to its handler, which decides when the immediate
     * and debounced closures run.
     */
    fun onEmailChanged(email: String) = emailValueChangeHandler.invoke(email)

    fun onFirstNameChanged(firstName: String) = firstNameValueChangeHandler.invoke(firstName)

    fun onLastNameChanged(lastName: String) = lastNameValueChangeHandler.invoke(lastName)

    fun onPasswordChanged(password: String) = passwordValueChangeHandler.invoke(password)

    /**
     * Suspends and needs existing contents. Nothing is sent while validation still changes
     * something.
     */
    suspend fun onActionButtonClicked() {
        withStateSnapshotRequireContents { state ->
            val contents = state.contents
            val validatedContents = SignUpScreenLogic.withValidation(contents)

            // Compared with equals. For example, if validation adds an error to an empty e-mail,
            // the returned contents differ, so only the state is updated and proceed is not
            // called.
            if (validatedContents != contents) {
                updateState(state.withNewContents(validatedContents))
            } else {
                proceed()
            }
        }
    }

    fun onCountryClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val contents = state.contents
            // The sheet is built from a snapshot, holding the countries from the loaded sign-up
            // data and the currently selected key, with a title formatted with the app name.
            val content = SignUpScreenContents.BottomSheetContent
                .CountrySelection(
                    bottomSheetTitle = L10n.Signup.Country.title(L10n.App.name),
                    countries = contents.userSignup.countries,
                    countryKey = contents.countryKey
                )
            // Both closures are built from the same sheet content and are passed on for updating
            // the existing contents.
            updateExistingContentsIfNeeded(
                SignUpViewModelOnCountryClickedClosure1x1(content),
                SignUpViewModelOnCountryClickedClosure1x2(content)
            )
        }
    }

    fun onShowPasswordChanged(showPassword: Boolean) {
        // These callbacks are not suspending, so each launches in viewModelScope to reach the
        // suspending update.
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                SignUpViewModelOnShowPasswordChangedClosure1x1(showPassword),
                SignUpViewModelOnShowPasswordChangedClosure1x2(showPassword)
            )
        }
    }

    fun onCountryKeyChanged(countryKey: String) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                SignUpViewModelOnCountryKeyChangedClosure1x1(countryKey),
                SignUpViewModelOnCountryKeyChangedClosure1x2(countryKey)
            )
        }
    }

    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                SignUpViewModelOnBottomSheetClosedClosure1x1(),
                SignUpViewModelOnBottomSheetClosedClosure1x2()
            )
        }
    }

    override suspend fun onDismissedProgressHUD(key: String?) {
        super.onDismissedProgressHUD(key)

        // After the base class handles the dismissal, the closure runs against the current
        // snapshot, and only when contents exist.
        withStateSnapshotRequireContents(SignUpViewModelOnDismissedProgressHUDClosure2(this))
    }
}
