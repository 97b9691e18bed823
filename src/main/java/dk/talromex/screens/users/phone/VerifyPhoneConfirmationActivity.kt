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
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle
import androidx.core.view.WindowCompat
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.BlockItemPosition
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.GmScreenHeader
import dk.talromex.components.composables.GmScreenItem
import dk.talromex.components.composables.InputCell
import dk.talromex.components.composables.TextButton
import dk.talromex.components.composables.TextLine
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import dk.talromex.utils.buildL10nAnnotatedString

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
            topAppBar = {
                TopAppBar(
                    {},
                    scrollState = scrollState,
                    systemUiController = systemUiController,
                    navigationActions = {
                        ScreenNavigationAction(
                            contentDescription = L10n.Shared.close,
                            asset = Assets.Navigation.TopBar.close,
                        )
                    },
                )
            },
            floatingContent = { screenStateWithContents ->
                FixedButton(
                    buttonText = L10n.PhoneNumberVerification.actionTitle,
                    onButtonClick = {
                        viewModel.onActionButtonClicked()
                    },
                    isEnabled = with(VerifyPhoneConfirmationScreenLogic) {
                        // canProceed is an extension property brought into scope by with, and the
                        // button stays disabled while it is false.
                        screenStateWithContents.canProceed
                    },
                )
            },
            content = { screenStateWithContents ->
                val contents = screenStateWithContents.screenContents

                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(scrollState),
                ) {
                    // The subtitle reads as the description, a space, the recipient in bold and a
                    // closing period.
                    GmScreenHeader(
                        title = L10n.PhoneNumberVerificationConfirmation.title,
                        subtitle = buildL10nAnnotatedString {
                            append(L10n.PhoneNumberVerificationText.description)

                            append(" ")

                            withStyle(
                                style = SpanStyle(
                                    fontWeight = FontWeight.Bold,
                                ),
                            ) {
                                // This is the same screenContents that is held in contents.
                                append(screenStateWithContents.screenContents.displayRecipient)
                            }

                            append(".")
                        },
                    )

                    GmScreenItem.BlockItemWithSectionHeader(
                        sectionHeaderTitle = L10n.PhoneNumberVerification.title,
                        blockItemPosition = BlockItemPosition.SINGLE,
                    ) {
                        InputCell {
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
                        }
                    }

                    GmScreenItem.BlockItemWithoutSectionHeader(
                        blockItemPosition = BlockItemPosition.SINGLE,
                    ) {
                        // Asking for a new code does not touch the code already entered.
                        TextButton(
                            onClick = {
                                viewModel.onResendButtonClicked()
                            },
                            text = L10n.PhoneNumberVerification.buttonTitle,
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
