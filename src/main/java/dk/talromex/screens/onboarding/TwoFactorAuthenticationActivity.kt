/*
 * Shows the two-factor verification step of onboarding, where the user types a numeric code and
 * confirms it or asks for a new one. The activity binds its args type, contents type and view
 * model to the base class, then builds the screen with ScreenScaffold: a back-button top bar, a
 * scrolling body with the code field, and a footer holding the confirm button. The code text, any
 * error and whether resending is allowed all come from screenState.contents. Typing, confirming
 * and resending are passed to the view model. The keyboard's Done key and the footer button both
 * run the same onDone handler.
 */
package dk.talromex.screens.onboarding

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.Spinner
import dk.talromex.components.composables.DividerOnScrollBottom
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.composables.text.TextLine
import dk.talromex.components.modifiers.clickableSingle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import kotlinx.coroutines.launch

/**
 * The three type arguments tie this screen to its args, contents and view model types, so
 * screenState.contents below is typed as TwoFactorAuthenticationScreenContents.
 */
class TwoFactorAuthenticationActivity : Hilt_TwoFactorAuthenticationActivity<TwoFactorAuthenticationScreenArgs, TwoFactorAuthenticationScreenContents, TwoFactorAuthenticationViewModel>() {
    /**
     * viewModels() creates the view model lazily on first access, scoped to this activity, so it
     * outlives configuration changes.
     */
    override val viewModel: TwoFactorAuthenticationViewModel by viewModels()

    /**
     * Passed to the base class as the Class object for this screen's args type.
     */
    override val argsClass: Class<TwoFactorAuthenticationScreenArgs> = TwoFactorAuthenticationScreenArgs::class.java

    @Composable
    override fun ScreenScope.ScreenView() {

        // This scope is tied to the composition, so the confirm coroutine is cancelled if
        // ScreenView leaves the composition.
        val coroutineScope = rememberCoroutineScope()
        val focusManager = LocalFocusManager.current

        // Held only in the UI, not in the view model, so it resets to false whenever this
        // composable is recreated.
        var loading by remember { mutableStateOf(false) }

        // Clearing focus first hides the keyboard before confirming. loading stays true for as
        // long as onActionButtonClicked runs inside the coroutine, which drives the spinner
        // overlay in the footer.
        val onDone: () -> Unit = {
            focusManager.clearFocus()
            coroutineScope.launch {
                loading = true
                try {
                    viewModel.onActionButtonClicked()
                } finally {
                    loading = false
                }
            }
        }

        // One scroll state is shared by the body Column and the footer's DividerOnScrollBottom, so
        // the divider can react to how far the body has scrolled.
        val scrollState = rememberScrollState()

        // imePadding after systemBarsPadding lifts the whole scaffold, footer included, above the
        // on-screen keyboard while the code is being entered.
        ScreenScaffold(
            viewModel,
            modifier = Modifier.systemBarsPadding().imePadding(),
            topBar = { _ ->
                TopAppBar(
                    navigationIcon = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.back,
                            label = L10n.Shared.back,
                        )
                    },
                )
            },
            scrollState = scrollState,
            bottomBar = { screenState ->
                DividerOnScrollBottom(scrollState)
                Spacer(modifier = Modifier.height(SpacingTokens.spacing1))
                Cell(
                    style = Cell.Style.Regular(),
                    bottomContent = {
                        Box {
                            // The button stays enabled even while loading. During loading its
                            // label is blanked so the spinner drawn on top has clear space.
                            PrimaryMediumButton(onClick = onDone, text = if (loading) "" else screenState.contents.twoFactorAuthentication.confirmTitle, colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue), enabled = true)
                            if (loading) {
                                // This box is sized to the button and swallows every tap with an
                                // empty handler, which is what stops a second confirm while one is
                                // already running.
                                Box(
                                    modifier = Modifier
                                        .matchParentSize()
                                        .clickableSingle { /* disable all clicks */ },
                                ) {
                                    Spinner(modifier = Modifier.align(Alignment.Center), color = TalroMexTheme.colors.foregroundGray0)
                                }
                            }
                        }
                    },
                )
            },
            content = { padding, screenState ->
                val twoFactorAuthentication = screenState.contents.twoFactorAuthentication
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(TalroMexTheme.colors.backgroundPlain)
                        .padding(padding)
                        .verticalScroll(scrollState),
                ) {
                    SectionTitle(text = twoFactorAuthentication.screenTitle)

                    TextCell(text = twoFactorAuthentication.body)

                    // The field only displays contents.verificationCode, so each keystroke shows
                    // up only after onVerificationCodeChanged updates the contents. NumberPassword
                    // brings up a digit keyboard, and its Done action confirms just like the
                    // button does.
                    InputCell(
                        title = twoFactorAuthentication.inputTitle,
                        content = {
                            var startWithKeyboardOpened by remember { mutableStateOf(value = true) }
                            val focusRequester = remember { FocusRequester() }
                            TextLine(
                                text = screenState.contents.verificationCode,
                                onValueChange = viewModel::onVerificationCodeChanged,
                                modifier = Modifier.focusRequester(focusRequester),
                                keyboardActions = KeyboardActions(onDone = { onDone() }),
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Done),
                            )
                            // Focus the input once so the keyboard opens when the screen is shown
                            LaunchedEffect(startWithKeyboardOpened) {
                                // The effect is keyed on the flag, so it runs on first composition
                                // and requests focus. Setting the flag to false restarts the
                                // effect, which then finds the flag false and does nothing.
                                if (startWithKeyboardOpened) {
                                    focusRequester.requestFocus()
                                    startWithKeyboardOpened = false
                                }
                            }
                        },
                    )

                    // The notice appears only while the contents carry an error message, and it
                    // disappears once the view model clears that message.
                    if (screenState.contents.verificationCodeError != null) {
                        NoticeCell(
                            highlightColor = NoticeCell.HighlightColor.RED,
                            text = screenState.contents.verificationCodeError,
                        )
                    }

                    // The resend row exists only while the contents allow resending, and tapping
                    // anywhere in the cell calls resendCode.
                    if (screenState.contents.verificationCodeResendEnabled) {
                        Cell(
                            style = Cell.Style.Regular(),
                            onClick = viewModel::onVerificationCodeResendClicked,
                            bottomContent = {
                                Text(
                                    text = twoFactorAuthentication.resendTitle,
                                    style = TalroMexTheme.typography.bodyMStrong.copy(color = TalroMexTheme.colors.backgroundBlue60),
                                )
                            },
                        )
                    }
                }
            },
        )
    }
}
