/*
 * Shows the screen where the user types the numeric code sent to their phone and either confirms
 * it or asks for a new one. The activity holds no input state of its own. The code field shows
 * what the view model stores in the screen contents and sends every edit back through
 * onVerificationCodeChanged. The action button stays disabled until
 * VerifyPhoneConfirmationScreenLogic reports canProceed, and clicks go to onActionButtonClicked or
 * onResendButtonClicked. onCreate lets the window draw under the system bars, which is why the
 * scaffold adds its own bar and keyboard padding.
 */
package dk.talromex.screens.users.phone

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.material3.Text
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.core.view.WindowCompat
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.InputCell
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.TextLine
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

/**
 * Hilt generates the Hilt_ superclass, and that superclass injects this activity's fields when
 * onCreate runs.
 */
@AndroidEntryPoint
class VerifyPhoneConfirmationActivity :
    Hilt_VerifyPhoneConfirmationActivity<VerifyPhoneConfirmationScreenArgs, VerifyPhoneConfirmationScreenContents, VerifyPhoneConfirmationViewModel>() {
    /**
     * Class token for the screen's argument type, handed to the generic base class.
     */
    override val argsClass = VerifyPhoneConfirmationScreenArgs::class.java

    /**
     * viewModels() scopes the view model to this activity, so the code typed so far survives
     * configuration changes.
     */
    override val viewModel: VerifyPhoneConfirmationViewModel by viewModels()

    @Composable
    override fun ScreenView() {
        // Both the top app bar and the scrolling column use this one scroll state, so the bar sees
        // the position the column drives.
        val scrollState = rememberScrollState()
        val systemUiController = rememberSystemUiController()

        // The scaffold pads itself for the navigation bar and the keyboard because the window no
        // longer fits system windows, which keeps the fixed button above the keyboard.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier
                .navigationBarsPadding()
                .imePadding(),
            topBar = {
                TopAppBar(
                    {},
                    scrollState = scrollState,
                    systemUiController = systemUiController,
                    navigationActions = {
                        ScreenNavigationAction(
                            label = L10n.Shared.close,
                            asset = Assets.Navigation.TopBar.close,
                        )
                    },
                )
            },
            bottomBar = { screenStateWithContents ->
                FixedButton(
                    text = L10n.PhoneNumberVerification.actionTitle,
                    onClick = {
                        viewModel.onActionButtonClicked()
                    },
                    enabled = with(VerifyPhoneConfirmationScreenLogic) {
                        // canProceed is an extension property brought into scope by with, and the
                        // button stays disabled while it is false.
                        screenStateWithContents.canProceed
                    },
                )
            },
            content = { _, screenStateWithContents ->
                val contents = screenStateWithContents.contents

                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(scrollState),
                ) {
                    SectionTitle(title = L10n.PhoneNumberVerification.sectionTitle)
                    // Calling code and number are joined with no separator, so the explanation
                    // shows them as one string.
                    TextCell(text = L10n.PhoneNumberVerification.explanation("${contents.mobileCallingCode}${contents.mobile}"))

                    InputCell(
                        title = L10n.PhoneNumberVerification.Input.title,
                        bodyContent = {
                            // Pressing Done on the keyboard uses this manager to clear focus,
                            // which dismisses the keyboard.
                            val focusManager = LocalFocusManager.current
                            // Remembering the requester keeps one instance across recompositions,
                            // so the modifier and the effect share the same target.
                            val focusRequester = remember { FocusRequester() }
                            // The flag is held with remember, not rememberSaveable, so it resets
                            // after the activity is recreated and the keyboard opens again after
                            // rotation.
                            var startWithKeyboardOpened by remember { mutableStateOf(true) }

                            // The field's text comes only from view-model state, so a keystroke
                            // shows up only after onVerificationCodeChanged updates the contents.
                            val verificationCodeFieldValue = contents.verificationCode

                            TextLine(
                                value = verificationCodeFieldValue,
                                onValueChange = {
                                    viewModel.onVerificationCodeChanged(verificationCode = it)
                                },
                                modifier = Modifier.focusRequester(focusRequester),
                                keyboardOptions = KeyboardOptions(
                                    keyboardType = KeyboardType.Number,
                                    imeAction = ImeAction.Done,
                                ),
                                keyboardActions = KeyboardActions(
                                    onDone = {
                                        focusManager.clearFocus()
                                    },
                                ),
                            )

                            // Open the keyboard once, when the screen is first shown.
                            LaunchedEffect(key1 = startWithKeyboardOpened) {
                                // Setting the flag to false changes the effect's key and
                                // relaunches it, but this check makes the second run do nothing.
                                if (startWithKeyboardOpened) {
                                    focusRequester.requestFocus()

                                    // The flag is cleared after focus is requested, so later
                                    // recompositions never pull focus back to the field.
                                    startWithKeyboardOpened = false
                                }
                            }
                        },
                    )

                    // The resend row exists only while the contents allow resending. Asking for a
                    // new code does not touch the code already entered.
                    if (contents.verificationCodeResendEnabled) {
                        Cell(
                            style = Cell.Style.Regular(),
                            onClick = {
                                viewModel.onResendButtonClicked()
                            },
                            content = {
                                Text(
                                    text = L10n.PhoneNumberVerification.Button.title,
                                    style = TalroMexTheme.typography.bodyMStrong.copy(
                                        color = TalroMexTheme.colors.backgroundBlue60,
                                    ),
                                )
                            },
                        )
                    }
                    // Any non-null error shows the same generic message.
                    if (contents.phoneVerificationError != null) {
                        NoticeCell(
                            highlightColor = NoticeCell.HighlightColor.RED,
                            text = L10n.PhoneNumberVerification.error,
                        )
                    }
                }
            },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs first so the base setup, including injection, is done before the
        // window is changed.
        super.onCreate(savedInstanceState)

        // Let the content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }
}
