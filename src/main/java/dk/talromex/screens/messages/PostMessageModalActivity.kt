/*
 * Shows a modal screen where the user writes a message and submits it with a single button. The
 * title comes from the view model's args, and everything else comes from the screen contents that
 * ScreenScaffold passes to its lambdas as `it`. These contents are the message, hint, footnote,
 * button text and optional notice. Each edit goes to viewModel.onMessageChanged, and the text area
 * shows the contents' message, so the view model owns the text. The button calls
 * onActionButtonClicked and is enabled only while PostMessageModalScreenLogic.canProceed accepts
 * the current state.
 */
package dk.talromex.screens.messages

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.BottomAppBar
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.composables.text.InputCellDefaults
import dk.talromex.components.composables.text.TextArea
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.core.text.isNotBlank
import dk.talromex.screens.ScreenActivity
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens_mvp.messages.PostMessageModalScreenArgs
import dk.talromex.utils.L10n

/**
 * Hilt annotation that lets this activity receive a Hilt-provided view model. ScreenActivity's
 * type parameters tie the args, contents and view model types together.
 */
@AndroidEntryPoint
class PostMessageModalActivity : Hilt_PostMessageModalActivity<PostMessageModalScreenArgs, PostMessageModalScreenContents, PostMessageModalViewModel>() {
    /**
     * viewModels() creates the instance lazily and scopes it to this activity, so it survives
     * configuration changes.
     */
    override val viewModel: PostMessageModalViewModel by viewModels()
    /**
     * Supplies the concrete args type at runtime, which the generic parameter alone cannot provide
     * because of type erasure.
     */
    override val argsClass: Class<PostMessageModalScreenArgs> = PostMessageModalScreenArgs::class.java
    @Composable
    override fun ScreenScope.ScreenView() {

        // The scaffold hands the current state to both the bottom bar and the content lambdas. The
        // content lambda also gets padding for the bars. That padding is applied after the
        // background, so the plain background still fills the padded area.
        ScreenScaffold(
            viewModel = viewModel,
            topBar = {
                TopAppBar(
                    titleContent = {
                        TopAppBarTitle(
                            text = viewModel.args.title
                        )
                    },
                    actionsContent = {
                        ScreenNavigationAction(asset = Assets.Navigation.TopBar.close, label = L10n.Shared.close)
                    }
                )
            },
            bottomBar = {
                BottomAppBar(
                    content = {
                        Column {
                            // When the footnote is blank, the whole cell is skipped, so the bar
                            // shows no empty row above the button.
                            if (it.contents.footnote.isNotBlank()) {
                                // The footnote is drawn in small gray body text so it reads as
                                // secondary to the button below it.
                                Cell(
                                    style = Cell.Style.Regular(),
                                    content = {
                                        Text(
                                            text = it.contents.footnote.orEmpty(),
                                            style = TalroMexTheme.typography.bodyS.copy(
                                                color = TalroMexTheme.colors.foregroundGray70
                                            )
                                        )
                                    }
                                )
                            }
                            // The button sits in a cell like the other rows of the bar
                            Cell(
                                style = Cell.Style.Regular(),
                                content = {
                                    PrimaryMediumButton(
                                        text = it.contents.ctaText,
                                        colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
                                        onClick = { viewModel.onActionButtonClicked() },
                                        enabled = with(PostMessageModalScreenLogic) { it.canProceed }
                                    )
                                }
                            )
                        }
                    }
                )
            },
            content = { padding, it ->
                Column(
                    modifier = Modifier.fillMaxWidth().background(TalroMexTheme.colors.backgroundPlain).padding(padding)
                ) {
                    // The notice appears only when noticeCellContents is non-null. Its bullet list
                    // is wrapped as one paragraph with a null body.
                    it.contents.noticeCellContents?.also { cell ->
                        NoticeCell(
                            highlightColor = NoticeCell.HighlightColor.BLUE,
                            title = cell.title,
                            paragraphs = listOf(
                                Paragraph(title = null, content = cell.bulletList)
                            )
                        )
                    }
                    // weight(1f) gives the input all the height left in the column after the
                    // notice. Together with maxLines set to Int.MAX_VALUE, this lets long messages
                    // grow within the screen instead of being cut at a line limit.
                    InputCell(
                        modifier = Modifier.weight(1f),
                        content = {
                            val focusRequester = remember { FocusRequester() }
                            var startWithKeyboardOpened by remember { mutableStateOf(true) }
                            TextArea(
                                value = it.contents.message,
                                onValueChange = viewModel::onMessageChanged,
                                placeholder = {
                                    Text(
                                        text = it.contents.hint,
                                        style = InputCellDefaults.textStyle.copy(
                                            color = TalroMexTheme.colors.foregroundGray40
                                        )
                                    )
                                },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .focusRequester(focusRequester)
                            )
                            // Opens the keyboard once when the screen is first shown
                            LaunchedEffect(startWithKeyboardOpened) {
                                // Both the flag and the FocusRequester are kept with remember, so
                                // later recompositions reuse them. remember does not survive
                                // activity recreation, though, so a recreated screen focuses the
                                // text area again.
                                if (startWithKeyboardOpened) {
                                    // The FocusRequester must already be attached through the
                                    // modifier above. That is why focus is requested inside the
                                    // effect, which runs after the composition has applied.
                                    focusRequester.requestFocus()
                                    // Clearing the flag changes the effect's key, so the effect
                                    // relaunches once. On that run the check fails and focus is
                                    // left alone.
                                    startWithKeyboardOpened = false
                                }
                            }
                        },

                    )

                }
            }
        )
    }
}
