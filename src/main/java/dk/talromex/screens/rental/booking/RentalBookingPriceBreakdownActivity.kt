/*
 * Shows a rental booking's price breakdown in a full-screen scaffold with a close action, and can
 * present paragraphs in a modal bottom sheet. The activity draws edge to edge from onCreate.
 * ScreenView passes the view model and message channel to ScreenScaffold, which hands each
 * contents value to ScreenViewContent. The bottom sheet is driven by a nullable
 * BottomSheetContent: a ParagraphItems value builds and shows the sheet, null hides it, and both
 * ways of closing report back through viewModel.onBottomSheetClosed.
 */
package dk.talromex.screens.rental.booking

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import dk.talromex.screens.rental.booking.RentalBookingPriceBreakdownScreenContents.BottomSheetContent
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.utils.L10n

class RentalBookingPriceBreakdownActivity :
    Hilt_RentalBookingPriceBreakdownActivity<RentalBookingPriceBreakdownScreenArgs, RentalBookingPriceBreakdownScreenContents, RentalBookingPriceBreakdownViewModel>() {

    /**
     * Class object of the args type, handed to the base class.
     */
    override val argsClass = RentalBookingPriceBreakdownScreenArgs::class.java

    /**
     * Obtained with the viewModels delegate, so the view model is scoped to this activity and
     * survives configuration changes.
     */
    override val viewModel: RentalBookingPriceBreakdownViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With decor fitting turned off, content draws behind the system bars; the
        // navigationBarsPadding on the scaffold below keeps the bottom of the screen clear of the
        // navigation bar.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    @Composable
    override fun ScreenView() {
        // Remembered once and passed to both the top bar and the screen content, so the bar reads
        // the same scroll position that the list updates.
        val lazyListState = rememberLazyListState()
        val systemUiController = rememberSystemUiController()

        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding(),
            topBar = {
                TopAppBar(
                    title = {},
                    lazyListState = lazyListState,
                    systemUiController = systemUiController,
                    navigationActions = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.close,
                            label = L10n.Shared.close,
                        )
                    },
                )
            },
            content = RentalBookingPriceBreakdownActivityScreenViewClosure2(lazyListState, this@RentalBookingPriceBreakdownActivity),
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("LongMethod")
    @Composable
    fun BottomSheet(content: BottomSheetContent?) {
        // Because skipPartiallyExpanded is set, the sheet moves straight between hidden and fully
        // expanded, with no half-open state.
        val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        when (content) {
            is BottomSheetContent.ParagraphItems -> {
                // Only ParagraphItems builds a sheet; null or any other content renders nothing
                // here. Both the sheet's own close and the action button call onBottomSheetClosed,
                // so the view model decides when the content goes back to null.
                TextParagraphsScreenModalBottomSheet(
                    onDismiss = { viewModel.onBottomSheetClosed() },
                    sheetState = modalBottomSheetState,
                    title = content.title,
                    paragraphs = content.paragraphs,
                    onParagraphAction = {
                        navigate(
                            ScreenNavigation.Start(
                                args = SimpleTalroMexWebViewScreenArgs(title = "", url = it),
                            ),
                        )
                    },
                    content = {
                        SecondaryMediumButton(
                            onClick = { viewModel.onBottomSheetClosed() },
                            text = content.actionText,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing2),
                            colors = ButtonDefaults.colors(style = SecondaryButtonStyle.Blue),
                        )
                    },
                )
            }
            else -> Unit
        }

        // Keyed on content, so the effect restarts whenever the content changes, and a show or
        // hide still running is cancelled when a new value arrives.
        LaunchedEffect(content) {
            if (content != null) {
                modalBottomSheetState.show()
            } else {
                modalBottomSheetState.hide()
            }
        }
    }
}
