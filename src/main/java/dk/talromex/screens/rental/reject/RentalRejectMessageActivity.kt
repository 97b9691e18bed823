/*
 * Builds, in Compose, a screen for writing the message sent when rejecting a rental. The view
 * model supplies the contents, takes each text edit and handles the button tap. ScreenScaffold
 * renders the top bar, the bottom button and the scrolling body from the current screen state. The
 * button's enabled flag comes from RentalRejectMessageScreenLogic.getCanProceed. onCreate makes
 * the window draw edge to edge, so the scaffold pads for the navigation bar and the keyboard
 * itself.
 */
package dk.talromex.screens.rental.reject

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextArea
import dk.talromex.components.composables.TextAreaTextField
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenActivity
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n

@AndroidEntryPoint
class RentalRejectMessageActivity : Hilt_RentalRejectMessageActivity<
    RentalRejectMessageScreenArgs, RentalRejectMessageScreenContents, RentalRejectMessageViewModel>() {
    override val argsClass: Class<RentalRejectMessageScreenArgs> = RentalRejectMessageScreenArgs::class.java
    /**
     * viewModels() ties the view model to this activity, so the same instance outlives
     * configuration changes and is the one the callbacks below bind to.
     */
    override val viewModel: RentalRejectMessageViewModel by viewModels()

    @Composable
    fun ErrorView(contents: RentalRejectMessageScreenContents) {
        // The red notice is only composed while contents.showError is true; otherwise this
        // composable emits nothing.
        if (contents.showError) {
            NoticeCell(
                highlightColor = NoticeCell.HighlightColor.RED,
                text = L10n.Rental.Reject.Message.missing(contents.firstName),
            )
        }
    }

    @Composable
    fun MessageView(contents: RentalRejectMessageScreenContents) {
        TextArea({
            // The with block makes ::onMessageChanged a bound reference to the view model, so
            // every edit goes there and the field shows whatever contents.message holds next.
            with(viewModel) {
                TextAreaTextField(
                    value = contents.message,
                    onValueChange = ::onMessageChanged
                )
            }
        })
    }

    @Composable
    override fun ScreenView() {
        // This one scroll state is passed to both the top bar and the body Column, which lets the
        // bar follow the body's scroll position.
        val scrollState = rememberScrollState()
        val systemUiController = rememberSystemUiController()

        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding().imePadding(),
            topBar = {
                TopAppBar(
                    title = {},
                    scrollState = scrollState,
                    systemUiController = systemUiController,
                    navigationActions = {
                        ScreenNavigationAction(Assets.Navigation.TopBar.back, L10n.Shared.back)
                    },
                )
            },
            bottomBar = { screenState ->
                FixedButton(
                    text = L10n.Rental.Reject.Message.cta,
                    onClick = { viewModel.onActionButtonClicked() },
                    enabled = RentalRejectMessageScreenLogic.getCanProceed(screenState)
                )
            },
            content = { innerPadding, screenState ->
                val contents = screenState.contents
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(TalroMexTheme.colors.backgroundPlain)
                        .padding(innerPadding)
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Inside this block, title and explanation resolve to the localized message
                    // strings, and both are filled in with the first name from the contents.
                    with(L10n.Rental.Reject.Message) {
                        SectionTitle(
                            title = title(contents.firstName),
                        )
                        TextCell(text = explanation(contents.firstName))
                    }
                    MessageView(contents)
                    // Placed after the text area, so the missing-message notice shows directly
                    // below the field.
                    ErrorView(contents)
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Let the content draw behind the system bars
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }
}
