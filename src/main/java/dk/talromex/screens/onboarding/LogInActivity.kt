/*
 * Shows a password login screen in Compose: a scrollable column with an optional error notice, a
 * password field with a show/hide toggle and a forgotten-password link, plus a bottom log-in
 * action. Input and taps go to LogInViewModel, and the displayed state comes back as
 * LogInScreenContents, which the scaffold passes into the content lambda. The window draws edge to
 * edge, so the scaffold pads for the navigation bar and the keyboard. When a result arrives under
 * REQUEST_CODE_FORGOTTEN_PASSWORD with RESULT_OK, the view model is told that the reminder email
 * was sent.
 */
package dk.talromex.screens.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.InputCell
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import kotlinx.coroutines.launch

class LogInActivity : Hilt_LogInActivity<LogInScreenArgs, LogInScreenContents, LogInViewModel>() {

    override val argsClass = LogInScreenArgs::class.java

    override val viewModel by viewModels<LogInViewModel>()

    @Composable
    override fun ScreenView() {
        val actionScope = rememberCoroutineScope()
        var startWithKeyboardOpened by remember { mutableStateOf(false) }
        // One scroll state is shared by the column and the top bar, so the status bar icon colour
        // follows the scroll position.
        val scroll = rememberScrollState()
        val systemUiController = rememberSystemUiController()

        // The bottom log-in action launches on lifecycleScope. That ties the call to the
        // activity's lifecycle rather than to this composition.
        ScreenScaffold(
            viewModel = viewModel,
            modifier = Modifier.navigationBarsPadding().imePadding(),
            topBar = {
                // Dark status bar icons only while the content is scrolled to the top
                val darkIcons = scroll.value == 0
                SideEffect { systemUiController.setStatusBarColor(color = Color.Transparent, darkIcons = darkIcons) }
                LogInActivityScreenViewClosure(scroll, systemUiController, this@LogInActivity)(it)
            },
            content = LogInActivityScreenViewClosure3(scroll, this@LogInActivity),
            bottomBar = {
                Cell(
                    style = Cell.Style.Regular(),
                    onClick = { lifecycleScope.launch { viewModel.onActionButtonClicked() } },
                    content = { BasicText(text = L10n.Login.title) },
                )
            },
        )
    }

    @Composable
    internal fun PasswordErrorView(contents: LogInScreenContents) {
        // When passwordError is null, nothing is emitted and the field moves up to the top.
        contents.passwordError?.let {
            NoticeCell(highlightColor = NoticeCell.HighlightColor.RED, text = it)
        }
    }

    @Composable
    internal fun ForgottenPasswordView() {
        // Only top spacing is added, which separates the link from the show-password row above it.
        Cell(
            style = Cell.Style.Regular(),
            modifier = Modifier.padding(
                start = 0.dp,
                top = SpacingTokens.spacing2,
                end = 0.dp,
                bottom = 0.dp,
            ),
            onClick = { viewModel.onForgottenPasswordClicked() },
            content = { BasicText(text = L10n.Login.Password.forgotten) },
        )
    }

    @Composable
    internal fun PasswordView(contents: LogInScreenContents) {
        // The focus requester, focus manager and scope are created inside the input lambda, so
        // they live only as long as the field itself. On the keyboard's Done action, focus is
        // cleared before the same login call that the bottom bar makes.
        InputCell(
            bodyContent = {
                val focusManager = LocalFocusManager.current
                val actionScope = rememberCoroutineScope()
                val focusRequester = remember { FocusRequester() }
                var startWithKeyboardOpened by remember { mutableStateOf(true) }

                BasicTextField(
                    value = contents.password,
                    onValueChange = { viewModel.onPasswordChanged(it) },
                    modifier = Modifier.focusRequester(focusRequester),
                    visualTransformation = if (contents.showPassword) {
                        // Shows the typed characters as they are.
                        VisualTransformation.None
                    } else {
                        // Masks every character while showPassword is false.
                        PasswordVisualTransformation()
                    },
                    keyboardActions = KeyboardActions(onDone = {
                        focusManager.clearFocus()
                        actionScope.launch { viewModel.onActionButtonClicked() }
                    }),
                )

                // Opens the keyboard on the password field only once
                LaunchedEffect(Unit) {
                    // The flag starts as true, so the first run focuses the field and raises the
                    // keyboard. Clearing the flag afterwards stops the request from repeating
                    // while this field stays in composition.
                    if (startWithKeyboardOpened) {
                        focusRequester.requestFocus()
                        startWithKeyboardOpened = false
                    }
                }
            },
            title = L10n.Login.Password.title,
            horizontalPadding = 0.dp,
        )

        // The checkbox has no handler of its own, so the whole row handles the toggle. A tap sends
        // the opposite of the current showPassword value.
        Cell(
            style = Cell.Style.Regular(),
            onClick = { viewModel.onShowPasswordChanged(!contents.showPassword) },
            content = {
                BasicText(text = L10n.Login.Password.show)
                Checkbox(checked = contents.showPassword, onCheckedChange = null)
            },
        )
    }

    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base class handles the result first, and then this screen checks for its own request
        // code.
        super.handleActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_FORGOTTEN_PASSWORD) {
            // Only RESULT_OK is acted on. Any other result code, such as a cancel, is ignored.
            when (resultCode) {
                // Reminder: RESULT_OK is actually -1.
                Activity.RESULT_OK -> {
                    viewModel.onForgottenPasswordEmailSent()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content draws behind the system bars. This is why the scaffold applies navigation-bar
        // and IME padding and the status bar is transparent.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

}

/**
 * Compared against requestCode in handleActivityResult to pick out results for the
 * forgotten-password case.
 */
private const val REQUEST_CODE_FORGOTTEN_PASSWORD = 1984
