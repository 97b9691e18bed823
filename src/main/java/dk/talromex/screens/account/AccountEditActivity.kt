/*
 * Builds the account-editing screen in Compose: a column of cells (edit profile, subscriptions,
 * email, password, notification preferences and close account), each forwarding its press to the
 * view model. Bottom sheets for closing the account are driven by one nullable content
 * value: a non-null value picks which sheet to draw and opens it, and null closes it.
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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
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
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.ScreenModalBottomSheet
import dk.talromex.screens.composables.bottomsheets.ScreenModalBottomSheetTopBar
import dk.talromex.utils.L10n
import androidx.compose.ui.text.input.KeyboardType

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
        // Created outside the scaffold content so that the top bar and the content use the same
        // scroll state.
        val scrollState = rememberScrollState()
        val systemUiController = rememberSystemUiController()

        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            topBar = { state ->
                AccountEditActivityScreenViewClosure(scrollState, systemUiController, this@AccountEditActivity)(state)
            },
            // The content closure draws the account cells and, after them, the bottom sheet, so it
            // recomposes with every new contents value.
            content = AccountEditActivityScreenViewClosure2(scrollState, this),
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
                                onBottomSheetClosed = viewModel::onBottomSheetClosed,
                                sheetState = modalBottomSheetState,
                                title = L10n.Settings.CloseAccount.UnfinishedBottomSheet.title,
                            )
                        },
                        content = {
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
                            content = {
                                SecondaryMediumButton(
                                    text = L10n.Shared.ok,
                                    onClick = { viewModel.onBottomSheetClosed() },
                                    colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                                    modifier = Modifier.fillMaxWidth(),
                                )
                            },
                        )
                        },
                    )
                }

                is AccountEditScreenContents.BottomSheetContent.ConfirmCloseAccount -> {
                    ScreenModalBottomSheet(
                        onDismissRequest = viewModel::onBottomSheetClosed,
                        sheetState = modalBottomSheetState,
                        topBar = {
                            ScreenModalBottomSheetTopBar(
                                onBottomSheetClosed = viewModel::onBottomSheetClosed,
                                sheetState = modalBottomSheetState,
                                title = L10n.Settings.CloseAccount.ConfirmationBottomSheet.title,
                            )
                        },
                        content = {
                        // remember keeps the typed text across recompositions. The text starts
                        // empty whenever this sheet enters composition, including after it has
                        // been closed and opened again.
                        val emailRepeat = remember { mutableStateOf("") }

                        InputCell(
                            bodyContent = {
                                TextLine(
                                    value = emailRepeat.value,
                                    onValueChange = { newEmailRepeat ->
                                        emailRepeat.value = newEmailRepeat
                                    },
                                    placeholder = { Text(L10n.Settings.CloseAccount.ConfirmationBottomSheet.placeholder) },
                                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                                )
                            },
                        )
                        // The confirm button reads the same emailRepeat state as the input above.
                        Cell(
                            style = Cell.Style.Regular(),
                            content = CloseAccountCellContent(bottomSheetContent.email, this@AccountEditActivity, emailRepeat),
                        )
                        },
                    )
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
