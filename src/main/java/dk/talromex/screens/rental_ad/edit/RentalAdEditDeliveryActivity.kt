/*
 * Shows and edits the delivery settings of a rental ad as one scrollable screen built from the
 * contents the view model exposes through the screen scaffold. The column shows an optional
 * announcement card, an illustration, a settings cell, a section that animates in and out with the
 * enabled flag, explanatory paragraphs and an optional feedback card. A save button in the bottom
 * bar is enabled by the screen logic. Two text-entry dialogs open on an injected bottom sheet page
 * when the contents raise their show flags, and what the user enters goes back to the view model,
 * which then emits new contents.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.IllustrationTextCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.navigation.EditTextBottomSheetPage
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import dk.talromex.view.widget.component.abstracts.AbstractButton
import javax.inject.Inject

/**
 * Hilt injects the bottom sheet page below before the activity uses it, which is why that field is
 * lateinit.
 */
@AndroidEntryPoint
class RentalAdEditDeliveryActivity : Hilt_RentalAdEditDeliveryActivity<RentalAdEditDeliveryScreenArgs, RentalAdEditDeliveryScreenContents, RentalAdEditDeliveryViewModel>() {

    /**
     * Gives the generic base class the concrete args type for this screen.
     */
    override val argsClass = RentalAdEditDeliveryScreenArgs::class.java
    /**
     * The viewModels() delegate creates the view model lazily and scopes it to this activity.
     */
    override val viewModel: RentalAdEditDeliveryViewModel by viewModels()

    @Inject
    lateinit var editTextBottomSheetPage: EditTextBottomSheetPage

    @Composable
    override fun ScreenView() {
        // The top bar and the content column share one scroll state, so both see the same scroll
        // position.
        val scrollState = rememberScrollState()
        val systemUiController = rememberSystemUiController()

        // The scaffold passes the current screen state to the bottom bar and padding plus state to
        // the content lambda.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            topBar = { RentalAdEditDeliveryActivityScreenViewClosure(scrollState, systemUiController, this@RentalAdEditDeliveryActivity)(it) },
            bottomBar = { state ->
                FixedButton(
                    text = L10n.Shared.save,
                    onClick = RentalAdEditDeliveryActivityScreenViewClosure2x1(this@RentalAdEditDeliveryActivity),
                    enabled = with(RentalAdEditDeliveryScreenLogic) { state.canProceed }
                )
            },
        ) { padding, screenState ->
            val contents = screenState.contents

            // The scaffold padding is applied so the content is not drawn under the top and bottom
            // bars.
            RentalAdEditDeliveryView(
                scrollState = scrollState,
                contents = contents,
                viewModel = viewModel,
                modifier = Modifier.padding(padding),
            )

            // Both dialog hosts are composed with every set of contents, so the show flags decide
            // whether a sheet opens or closes.
            DisableDialog(contents)
            FeedbackDialog(contents)
        }
    }

    @Composable
    private fun RentalAdEditDeliveryView(
        contents: RentalAdEditDeliveryScreenContents,
        scrollState: ScrollState,
        viewModel: RentalAdEditDeliveryViewModel,
        modifier: Modifier = Modifier,
    ) {
        // Modifier order matters: the caller's padding comes first, so the background and the
        // scrolling area sit inside it.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(TalroMexTheme.colors.backgroundPlain)
                .verticalScroll(scrollState),
        ) {
            // The announcement card is only drawn when the delivery data holds an announcement.
            contents.rentalAdEditDelivery.newDeliveryAnnouncement?.let { newDeliveryAnnouncement ->
                Cell(
                    style = Cell.Style.Card(backgroundColor = TalroMexTheme.colors.backgroundBlue5),
                    topContent = RentalAdEditDeliveryActivityRentalAdEditDeliveryViewClosure1x1(newDeliveryAnnouncement),
                    bottomContent = RentalAdEditDeliveryActivityRentalAdEditDeliveryViewClosure1x2(
                        newDeliveryAnnouncement,
                        this@RentalAdEditDeliveryActivity,
                        viewModel
                    ),
                )
            }

            val illustration = contents.rentalAdEditDelivery.illustration
            IllustrationTextCell(
                Assets.Delivery.illustration,
                illustration.title,
                illustration.body,
            )

            // This cell has no top content; its whole body comes from the end-content closure.
            Cell(
                style = Cell.Style.Regular(),
                topContent = {},
                endContent = RentalAdEditDeliveryActivityRentalAdEditDeliveryViewClosure1x3(contents, viewModel),
            )

            // When the enabled flag turns false, the block animates out rather than disappearing
            // at once.
            AnimatedVisibility(
                visible = contents.rentalAdEditDelivery.enabled,
                content = RentalAdEditDeliveryActivityRentalAdEditDeliveryViewClosure1x4(contents, viewModel),
            )

            val howItWorks = contents.rentalAdEditDelivery.howItWorks
            SectionTitle(howItWorks.title)

            // Each paragraph gets its own text cell, and an empty list draws nothing.
            howItWorks.bodyParagraphs.forEach { paragraph ->
                TextCell(paragraph)
            }

            Spacer(modifier = Modifier.height(SpacingTokens.spacing3))

            // The feedback card is only drawn when feedback exists; its bottom closure is called
            // with the Box scope as receiver.
            contents.rentalAdEditDelivery.feedback?.let { feedback ->
                Cell(
                    style = Cell.Style.Card(backgroundColor = TalroMexTheme.colors.backgroundBlue5),
                    topContent = RentalAdEditDeliveryActivityRentalAdEditDeliveryViewClosure1x6(feedback),
                    bottomContent = { Box { RentalAdEditDeliveryActivityRentalAdEditDeliveryViewClosure1x7(feedback, viewModel)(this) } },
                )
            }
        }
    }

    @Composable
    private fun DisableDialog(contents: RentalAdEditDeliveryScreenContents) {
        // takeIf turns the dialog into null while showDisableDialog is false, and also runs even
        // on null, so the effect is always composed. When the key changes, the effect restarts.
        // For example, when the flag becomes true the key becomes the dialog and the sheet opens;
        // when it becomes false the key is null and only the dismiss runs.
        contents.rentalAdEditDelivery.disableDialog
            .takeIf { contents.showDisableDialog }
            .also { dialog ->
                // Any open sheet is closed first, then reopened whenever a dialog is to be shown
                LaunchedEffect(dialog) {
                    // The tag passed here matches the tag given to go below.
                    editTextBottomSheetPage.dismiss("DisableDialog")
                    if (dialog != null) {
                        // The red action hands the entered text to the view model as the disable
                        // message, and the sheet is prefilled with the current disableMessage.
                        editTextBottomSheetPage.go(
                            title = dialog.title,
                            placeholder = dialog.placeholder,
                            actionText = dialog.cta,
                            actionColor = AbstractButton.Color.RED,
                            actionListener = { viewModel.onDisableDialogConfirmed(message = it) },
                            dismissListener = { viewModel.onDisableDialogDismiss() },
                            tag = "DisableDialog",
                            message = contents.disableMessage,
                        )
                    }
                }
            }
    }

    @Composable
    private fun FeedbackDialog(contents: RentalAdEditDeliveryScreenContents) {
        // The dialog is null when there is no feedback, no feedback dialog, or showFeedbackDialog
        // is false, and any of these closes the sheet.
        contents.rentalAdEditDelivery.feedback
            ?.dialog
            ?.takeIf { contents.showFeedbackDialog }
            .also { dialog ->
                LaunchedEffect(dialog) {
                    editTextBottomSheetPage.dismiss("FeedbackDialog")
                    if (dialog != null) {
                        // Unlike the disable dialog, this sheet uses a blue action and starts
                        // without prefilled text.
                        editTextBottomSheetPage.go(
                            title = dialog.title,
                            placeholder = dialog.placeholder,
                            actionText = dialog.cta,
                            actionColor = AbstractButton.Color.BLUE,
                            actionListener = { viewModel.onFeedbackDialogConfirmed(feedback = it) },
                            dismissListener = { viewModel.onFeedbackDialogDismiss() },
                            tag = "FeedbackDialog",
                        )
                    }
                }
            }
    }
}
