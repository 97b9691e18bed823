/*
 * Renders the Compose screen for editing the co-hosts of a rental ad, with a view model that Hilt
 * supplies and a bottom-sheet page it injects. ScreenView sets up a scaffold whose top bar and
 * content are built by closure objects that share one list scroll state. Each per-element
 * composable (button, co-host, explanation, feedback, link, title) draws one section element. User
 * input goes back to the view model: co-host menu actions, link taps, and the feedback sheet's
 * listeners. The feedback dialog is driven by the screen contents: whenever
 * `contents.feedbackDialog` changes, any open sheet is dismissed and the new one, if not null, is
 * shown.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.viewModels
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.R
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.DropdownMenu
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.navigation.EditTextBottomSheetPage
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.view.widget.component.abstracts.AbstractButton
import javax.inject.Inject

@AndroidEntryPoint
public class RentalAdEditCoHostsActivity :
    Hilt_RentalAdEditCoHostsActivity<RentalAdEditCoHostsScreenArgs, RentalAdEditCoHostsScreenContents, RentalAdEditCoHostsViewModel>() {
    /**
     * Hands the args type to the base class as a Class object; it must match the first type
     * argument of the base class.
     */
    override val argsClass: Class<RentalAdEditCoHostsScreenArgs> = RentalAdEditCoHostsScreenArgs::class.java

    /**
     * Created lazily on first access and scoped to this activity, so it outlives configuration
     * changes.
     */
    override val viewModel: RentalAdEditCoHostsViewModel by viewModels()

    /**
     * Set by Hilt during activity creation, so reading it before then throws; only FeedbackDialog
     * uses it.
     */
    @Inject
    lateinit var editTextBottomSheetPage: EditTextBottomSheetPage

    @Composable
    override fun ScreenView() {
        // A single list state is passed to both the top bar closure and the content closure, so
        // both see the same scroll position.
        val scrollState = rememberLazyListState()
        // Only the top bar closure receives the system UI controller.
        val systemUiController = rememberSystemUiController()
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            topBar = { RentalAdEditCoHostsActivityScreenViewClosure(scrollState, systemUiController, this@RentalAdEditCoHostsActivity)(it) },
            content = { paddingValues, screenStateWithContents ->
                // The list of elements followed by the feedback dialog
                RentalAdEditCoHostsActivityScreenViewClosure2(scrollState, this@RentalAdEditCoHostsActivity)(this, paddingValues, screenStateWithContents)
            },
        )
    }

    @Composable
    internal fun ButtonView(buttonElement: RentalAdEditCoHosts.Section.Element.Button) {
        // Only PRIMARY buttons get a spacing4 gap above the cell; DEFAULT buttons sit directly
        // under the previous element.
        when (buttonElement.style) {
            RentalAdEditCoHosts.Section.Element.Button.Style.DEFAULT -> Unit

            RentalAdEditCoHosts.Section.Element.Button.Style.PRIMARY -> {
                Spacer(modifier = Modifier.height(SpacingTokens.spacing4))
            }
        }
        Cell(
            style = Cell.Style.Regular(),
            content = RentalAdEditCoHostsActivityButtonViewClosure(buttonElement, this),
        )
    }

    @Composable
    internal fun CoHostView(coHostElement: RentalAdEditCoHosts.Section.Element.CoHost) {
        // Keyed on the element, so the menu starts closed again whenever a different (non-equal)
        // co-host element is passed in.
        var expanded by remember(coHostElement) { mutableStateOf(false) }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
        ) {
            // When the element has no actions, `takeIf` yields null and so does onClick. With one
            // or more actions, a tap sets `expanded` to true and opens the menu below.
            Cell(
                style = Cell.Style.Regular(),
                onClick = coHostElement.actions.takeIf { it.isNotEmpty() }?.let { _: List<RentalAdEditCoHosts.Section.Element.CoHost.Action> ->
                    { expanded = true }
                },
                leadingContent = RentalAdEditCoHostsActivityCoHostViewClosure1x3(coHostElement),
                content = RentalAdEditCoHostsActivityCoHostViewClosure1x4(coHostElement),
                trailingContent = RentalAdEditCoHostsActivityCoHostViewClosure1x5(coHostElement),
            )
            // Anchors the actions menu to the bottom end of the cell
            Box(
                modifier = Modifier.align(Alignment.BottomEnd),
            ) {
                // Opens and closes through the same `expanded` flag as the cell tap; dismissing
                // from outside sets it back to false.
                DropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { expanded = false },
                    offset = DpOffset(
                        x = SpacingTokens.spacing4,
                        y = -SpacingTokens.spacing3,
                    ),
                ) {
                    // Each item first closes the menu, then passes its own action to the view
                    // model, so the menu never stays open after a choice.
                    coHostElement.actions.forEach { action: RentalAdEditCoHosts.Section.Element.CoHost.Action ->
                        DropdownMenuItem(
                            text = RentalAdEditCoHostsActivityCoHostViewClosure1x6x2x1x1(action),
                            onClick = {
                                expanded = false
                                viewModel.onCoHostElementActionClicked(action)
                            },
                        )
                    }
                }
            }
        }
    }

    @Composable
    internal fun ExplanationView(explanationElement: RentalAdEditCoHosts.Section.Element.Explanation) {
        TextCell(
            text = explanationElement.text,
        )
    }

    @Composable
    internal fun FeedbackDialog(contents: RentalAdEditCoHostsScreenContents) {
        val feedbackDialog = contents.feedbackDialog
        // Runs again only when the dialog value changes, not on every recomposition. Example: null
        // → dialog A dismisses nothing and shows A; A → B dismisses A and shows B; B → null only
        // dismisses B.
        LaunchedEffect(feedbackDialog) {
            // Dismiss and show use the same tag, so this finds any sheet opened by an earlier run
            // of this effect.
            editTextBottomSheetPage.dismiss(tag = "FeedbackDialog")
            feedbackDialog?.let { feedbackDialog: RentalAdEditCoHosts.Section.Element.Feedback.Dialog ->
                editTextBottomSheetPage.go(
                    title = feedbackDialog.title,
                    placeholder = feedbackDialog.placeholder,
                    actionText = feedbackDialog.cta,
                    actionColor = AbstractButton.Color.BLUE,
                    actionListener = RentalAdEditCoHostsActivityFeedbackDialogClosure1x1(viewModel),
                    dismissListener = RentalAdEditCoHostsActivityFeedbackDialogClosure1x2(viewModel),
                    tag = "FeedbackDialog",
                )
            }
        }
    }

    @Composable
    internal fun FeedbackView(feedbackElement: RentalAdEditCoHosts.Section.Element.Feedback) {
        // Drawn as a card with a blue background, with spacing5 above it to set it apart from the
        // elements before it.
        Cell(
            style = Cell.Style.Card(
                backgroundColor = TalroMexTheme.colors.backgroundBlue5,
            ),
            modifier = Modifier
                .padding(
                    top = SpacingTokens.spacing5,
                ),
            content = RentalAdEditCoHostsActivityFeedbackViewClosure(feedbackElement),
            trailingContent = RentalAdEditCoHostsActivityFeedbackViewClosure2(feedbackElement, this),
        )
    }

    @Composable
    internal fun LinkView(linkElement: RentalAdEditCoHosts.Section.Element.Link) {
        // A tap anywhere on the cell sends the whole link element to the view model.
        Cell(
            style = Cell.Style.Regular(),
            onClick = { viewModel.onLinkElementClicked(linkElement) },
            content = RentalAdEditCoHostsActivityLinkViewClosure2(linkElement),
        )
    }

    @Composable
    internal fun TitleView(titleElement: RentalAdEditCoHosts.Section.Element.Title) {
        SectionTitle(
            title = titleElement.text,
        )
    }
}
