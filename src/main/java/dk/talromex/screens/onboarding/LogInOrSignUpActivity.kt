/*
 * Builds the email step of logging in or signing up as a Compose screen with one email input, a
 * red notice when the email is rejected, and an action button. Every user input goes straight to
 * the view model. Typing and autofill both call onEmailChanged, while the action button and the
 * keyboard's Done key both launch onActionButtonClicked in a coroutine. The email text and the
 * error come from the contents that ScreenScaffold passes to the content lambda, so the view keeps
 * no copy of the email. The only local state is the button's disabled flag and a one-shot flag for
 * focusing the field.
 */
package dk.talromex.screens.onboarding

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.core.view.WindowCompat
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.ActionButton
import dk.talromex.components.composables.InputCell
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.TextLine
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.modifiers.autofill
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import kotlinx.coroutines.launch

class LogInOrSignUpActivity :
    Hilt_LogInOrSignUpActivity<LogInOrSignUpScreenArgs, LogInOrSignUpScreenContents, LogInOrSignUpViewModel>() {
    override val viewModel: LogInOrSignUpViewModel by viewModels()
    override val argsClass = LogInOrSignUpScreenArgs::class.java

    @Composable
    override fun ScreenView() {
        val coroutineScope = rememberCoroutineScope()
        // This is set to true when the action button is tapped and back to false once the call
        // to the view model ends. The button therefore stays disabled only while that call runs.
        var showCreatePassword by remember { mutableStateOf(false) }
        // The top bar, the action button and the content column all share this one scroll state,
        // so they all respond to the same scroll position.
        val scrollState = rememberScrollState()
        val systemUiController = rememberSystemUiController()

        ScreenScaffold(
            viewModel = viewModel,
            modifier = Modifier.navigationBarsPadding().imePadding(),
            scrollState = scrollState,
            topBar = {
                TopAppBar(
                    navigationIcon = {
                        ScreenNavigationAction(
                            Assets.Navigation.TopBar.close,
                            L10n.Shared.close
                        )
                    }
                )
            },
            bottomBar = {
                ActionButton(
                    scrollState = scrollState,
                    enabled = !showCreatePassword,
                    onClick = {
                        showCreatePassword = true
                        coroutineScope.launch {
                            // The call runs in the composition's coroutine scope, so it is
                            // cancelled if the screen leaves composition before it finishes.
                            try {
                                viewModel.onActionButtonClicked()
                            } finally {
                                showCreatePassword = false
                            }
                        }
                    }
                )
            },
            content = LogInOrSignUpActivityScreenViewClosure3(scrollState, this@LogInOrSignUpActivity),
        )
    }

    @Composable
    internal fun EmailErrorView(contents: LogInOrSignUpScreenContents) {
        // When emailError is null, no cell is emitted and no space is reserved for it.
        if (contents.emailError != null) {
            NoticeCell(NoticeCell.HighlightColor.RED, text = contents.emailError)
        }
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    internal fun EmailView(contents: LogInOrSignUpScreenContents) {
        InputCell(
            {
                // The Done key first clears focus, which dismisses the keyboard, and then submits
                // through this scope in the same way as the action button.
                val actionScope = rememberCoroutineScope()
                val focusManager = LocalFocusManager.current
                val focusRequester = remember { FocusRequester() }
                // On the first composition the effect runs with key true, so it requests focus and
                // sets the flag to false. That key change restarts the effect, which now sees
                // false and does nothing. Later recompositions therefore never take focus again.
                var startWithKeyboardOpened by remember { mutableStateOf(true) }

                // The field always shows contents.email from the view model rather than its own
                // state. An edit, whether typed or autofilled, appears only once the model stores
                // it and new contents arrive.
                TextLine(
                    contents.email,
                    { viewModel.onEmailChanged(it) },
                    Modifier
                        .focusRequester(focusRequester)
                        .autofill(listOf(AutofillType.EmailAddress)) { viewModel.onEmailChanged(it) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = {
                        focusManager.clearFocus()
                        actionScope.launch { viewModel.onActionButtonClicked() }
                    }),
                )

                // Focus the email field once, the first time it is shown.
                LaunchedEffect(startWithKeyboardOpened) {
                    if (startWithKeyboardOpened) {
                        // The request needs focusRequester to be attached through the modifier
                        // above, which is why it is made inside an effect after composition and
                        // not during composition itself.
                        focusRequester.requestFocus()
                        startWithKeyboardOpened = false
                    }
                }
            },
            title = L10n.LoginOrSignup.Email.title,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draw behind the system bars; insets are handled in the composables.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }
}
