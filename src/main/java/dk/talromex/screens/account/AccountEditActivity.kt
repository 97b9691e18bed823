/*
 * Builds the account-editing screen in Compose: an email field, optional phone and repeat-email
 * fields, and a red close-account button in the scaffold's bottom container. The view model owns
 * every field value and visibility flag, so the screen only reads them and forwards each edit or
 * press back to it. Bottom sheets for closing the account are driven by one nullable content
 * value: a non-null value picks which sheet to draw and opens it, and null closes it. The window
 * draws edge to edge, so the keyboard's visibility is watched to hide the system bars and scroll
 * the form to its end.
 */
package dk.talromex.screens.account

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.h
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.InputCell
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.TextLine
import dk.talromex.components.composables.buttons.PrimaryLargeButton
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.ScreenModalBottomSheet
import dk.talromex.screens.composables.bottomsheets.ScreenModalBottomSheetTopBar
import dk.talromex.utils.L10n
import androidx.compose.ui.text.input.KeyboardType as E_2

/**
 * The generic arguments tie this screen to its args, contents and view model types, and the two
 * overrides below give the base class the concrete args class and view model.
 */
@AndroidEntryPoint
class AccountEditActivity : Hilt_AccountEditActivity<AccountEditScreenArgs, AccountEditScreenContents, AccountEditViewModel>() {
    override val argsClass = AccountEditScreenArgs::class.java
    /**
     * viewModels() scopes the view model to this activity, so ScreenView and BottomSheet share one
     * instance and it outlives configuration changes.
     */
    override val viewModel: AccountEditViewModel by viewModels()

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun ScreenView() {
        // Created outside the scaffold content so that the keyboard effect and the Column below
        // use the same scroll state.
        val scrollState = rememberScrollState()
        val systemUiController = rememberSystemUiController()

        ScreenScaffold(
            screenViewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            content = {
                val imeOpen = WindowInsets.isImeVisible

                // Hide the system bars and keep the focused input in view while the keyboard is open
                LaunchedEffect(imeOpen) {
                    // The effect is keyed on imeOpen, so it runs again only when the keyboard
                    // opens or closes, and a new change cancels a scroll animation that is still
                    // running.
                    if (imeOpen) {
                        systemUiController.isSystemBarsVisible = false
                        // If the form is taller than the viewport, for example with a maxValue of
                        // 300 px, this scrolls the full 300 px so the last field sits just above
                        // the keyboard. If nothing is left to scroll, the animation is skipped.
                        if (scrollState.canScrollForward) {
                            scrollState.animateScrollTo(scrollState.maxValue)
                        }
                    } else {
                        // Brings the bars back once the keyboard closes, because the window stays
                        // edge to edge from onCreate.
                        systemUiController.isSystemBarsVisible = true
                    }
                }

                Column(
                    modifier = Modifier
                        .verticalScroll(scrollState),
                ) {
                    // Email and phone use ImeAction.Next to move focus down the form, and only the
                    // last possible field, repeat email, uses Done.
                    InputCell {
                        TextLine(
                            value = viewModel.email,
                            onValueChange = viewModel::onEmailInputChanged,
                            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                        )
                    }

                    // The description uses initialEmail rather than the current input, so it keeps
                    // naming the stored address while the field is being edited.
                    if (viewModel.hasEmail) {
                        TextCell(L10n.Settings.Account.Confirmation.emailDescription(viewModel.initialEmail.value))
                    }
                    // Both optional fields depend on view model flags, so toggling them changes
                    // the column's height and maxValue, which the keyboard effect reads the next
                    // time it runs.
                    if (viewModel.phoneNumberInputVisible) {
                        InputCell {
                            TextLine(
                                value = viewModel.phoneNumber,
                                onValueChange = viewModel::onPhoneNumberInputChanged,
                                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                            )
                        }
                    }
                    if (viewModel.hasRepeatEmailInput) {
                        InputCell {
                            TextLine(
                                value = viewModel.repeatEmail,
                                onValueChange = viewModel::onRepeatEmailInputChanged,
                                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                            )
                        }
                    }
                }
            },
            bottomContentContainer = {
                val keyboardController = LocalSoftwareKeyboardController.current

                AnimatedVisibility(
                    visible = viewModel.deleteButtonInputVisible,
                    enter = slideInVertically(initialOffsetY = { it / 2 }) + fadeIn(),
                    exit = slideOutVertically(targetOffsetY = { it / 2 }) + fadeOut(),
                    label = "",
                ) {
                    // Hides the keyboard before passing the press to the view model, so the
                    // keyboard is already closing when the view model reacts. enabled follows
                    // buttonsEnabled, so the view model decides when a press is accepted.
                    PrimaryLargeButton(
                        text = L10n.Settings.CloseAccount.closeButton(L10n.App.name),
                        style = PrimaryButtonStyle.Red,
                        enabled = viewModel.buttonsEnabled,
                        onClick = {
                            keyboardController?.hide()
                            viewModel.onDeleteAccountButtonPressed()
                        },
                    )
                }
            },
        )
    }

    /**
     * Draws at most one modal sheet, chosen by the content's subtype. Every dismissal path,
     * including the top bar and the OK button, calls onBottomSheetClosed instead of hiding the
     * sheet locally, so the sheet's visibility always follows the view model's content.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun BottomSheet(bottomSheetContent: AccountEditScreenContents.BottomSheetContent?) {
        // skipPartiallyExpanded means show() opens the sheet at full height with no half-open
        // stop.
        val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        if (bottomSheetContent != null) {
            when (bottomSheetContent) {
                is AccountEditScreenContents.BottomSheetContent.CannotCloseAccount -> {
                    ScreenModalBottomSheet(
                        onDismissRequest = viewModel::onBottomSheetClosed,
                        sheetState = modalBottomSheetState,
                        topBar = {
                            ScreenModalBottomSheetTopBar(
                                onDismissRequest = viewModel::onBottomSheetClosed,
                                state = modalBottomSheetState,
                                title = L10n.Settings.CloseAccount.UnfinishedBottomSheet.title,
                            )
                        },
                    ) {
                        // Each detail becomes one numbered paragraph, numbered from 1 in list
                        // order.
                        val unfinishedDetails = bottomSheetContent.unfinishedDetails

                        TextCell(L10n.Settings.CloseAccount.UnfinishedBottomSheet.description(L10n.App.name))
                        TextCell(
                            buildAnnotatedString {
                                // restLine indents only the wrapped lines of an item, by 14 sp, so
                                // the continuation text sits to the right of the leading number
                                // instead of under it.
                                val itemStyle = ParagraphStyle(
                                    textIndent = TextIndent(restLine = 14.sp),
                                )
                                // Each newline in its own 4 sp-high paragraph acts as a thin gap.
                                // With two details the text is spacer, "1. a", spacer, "2. b",
                                // spacer, so a gap comes before, between and after the items.
                                val lineSpacerStyle = ParagraphStyle(lineHeight = 4.sp)

                                withStyle(lineSpacerStyle) { append('\n') }
                                unfinishedDetails.forEachIndexed { index, detail ->
                                    withStyle(itemStyle) { append("${(index + 1)}. $detail") }
                                    withStyle(lineSpacerStyle) { append('\n') }
                                }
                            },
                        )
                        TextCell(L10n.Settings.CloseAccount.UnfinishedBottomSheet.request)
                        // The OK button closes the sheet through the same view model call as a
                        // swipe or the top bar, so there is only one path for closing it.
                        Cell(
                            style = Cell.Style.Regular(),
                            suffix = {
                                SecondaryMediumButton(
                                    text = L10n.Shared.ok,
                                    onClick = { viewModel.onBottomSheetClosed() },
                                    colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                                    modifier = Modifier.h(),
                                )
                            },
                        )
                    }
                }

                is AccountEditScreenContents.BottomSheetContent.ConfirmCloseAccount -> {
                    ScreenModalBottomSheet(
                        onDismissRequest = viewModel::onBottomSheetClosed,
                        sheetState = modalBottomSheetState,
                        topBar = {
                            ScreenModalBottomSheetTopBar(
                                onDismissRequest = viewModel::onBottomSheetClosed,
                                state = modalBottomSheetState,
                                title = L10n.Settings.CloseAccount.ConfirmationBottomSheet.title,
                            )
                        },
                    ) {
                        // remember keeps the typed text across recompositions. The text starts
                        // empty whenever this sheet enters composition, including after it has
                        // been closed and opened again.
                        var emailRepeat by remember { mutableStateOf("") }

                        InputCell {
                            TextLine(
                                value = emailRepeat,
                                onValueChange = { newEmailRepeat ->
                                    emailRepeat = newEmailRepeat
                                },
                                keyboardOptions = KeyboardOptions(keyboardType = E_2.a.c()),
                            )
                        }
                    }
                }

                else -> {}
            }
        }

        // The effect is keyed on the content, so every change runs it again: a non-null value
        // animates the sheet open, and null animates it closed. Switching directly from one
        // non-null sheet to another calls show() again for the new content.
        LaunchedEffect(bottomSheetContent) {
            if (bottomSheetContent != null) {
                modalBottomSheetState.show()
            } else {
                modalBottomSheetState.hide()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called after super.onCreate so the window lays out behind the system bars. Inset
        // handling is left to the Compose layout, where ScreenView reads keyboard visibility from
        // WindowInsets.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }
}
