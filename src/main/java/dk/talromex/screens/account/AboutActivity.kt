/*
 * Shows an About screen with three tappable rows: privacy policy, terms and conditions, and
 * acknowledgements. Each row hands a URL from the account environment to the view model's
 * onCellClicked. ScreenView builds the scaffold with a back-navigation top bar, and AboutView
 * renders the screen contents the scaffold supplies. One ScrollState is passed to both the top bar
 * and the scrolling column.
 */
package dk.talromex.screens.account

import androidx.activity.viewModels
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n

@AndroidEntryPoint
class AboutActivity : Hilt_AboutActivity<AboutScreenArgs, AboutScreenContents, AboutViewModel>() {

    /**
     * Gives the generic base the concrete args class at runtime, since its type parameter is
     * erased on the JVM.
     */
    override val argsClass: Class<AboutScreenArgs> = AboutScreenArgs::class.java

    /**
     * Resolved lazily through the activity's ViewModelProvider, so the same instance survives
     * configuration changes.
     */
    override val viewModel: AboutViewModel by viewModels()

    @Composable
    override fun ScreenView() {
        // Remembered so the scroll position survives recomposition. It is shared with the top bar
        // below so both see the same state.
        val scrollState = rememberScrollState()

        val systemUiController = rememberSystemUiController()

        // The topBar lambda ignores its parameter. The content lambda receives insets to apply and
        // the current screen, whose contents feed AboutView.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            topBar = { _ ->
                TopAppBar(
                    title = { Text(text = L10n.Account.TopBar.about) },
                    scrollState = scrollState,
                    systemUiController = systemUiController,
                    navigationActions = {
                        ScreenNavigationAction(
                            Assets.Navigation.TopBar.back,
                            L10n.Shared.back
                        )
                    }
                )
            }
        ) { paddingValues, screen ->
            AboutView(screen.contents, paddingValues, scrollState)
        }
    }

    @Composable
    @Suppress("LongMethod")
    private fun AboutView(
        screenContents: AboutScreenContents,
        paddingValues: PaddingValues,
        scrollState: ScrollState
    ) {
        val accountDetails = screenContents.accountDetails
        val environment = accountDetails.environment
        // Background is applied before padding, so the colour also fills the padded area. Padding
        // comes before verticalScroll, so the insets stay fixed while the content scrolls inside
        // them.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(TalroMexTheme.colors.backgroundPlain)
                .padding(paddingValues)
                .verticalScroll(scrollState)
        ) {
            // The chevron image has a null contentDescription, so accessibility services treat it
            // as decorative and read only the row's text.
            Cell(
                style = Cell.Style.Standalone(),
                onClick = { viewModel.onCellClicked(environment.privacyPolicyUrl) },
                topContent = { Text(text = L10n.About.Cell.privacyPolicy) },
                endContent = { Image(painterResource(Assets.Icons.chevronRight.drawableResId), null) }
            )
            Cell(
                style = Cell.Style.Standalone(),
                onClick = { viewModel.onCellClicked(environment.termsUrl) },
                topContent = { Text(text = L10n.About.Cell.termsConditions) },
                endContent = { Image(painterResource(Assets.Icons.chevronRight.drawableResId), null) }
            )
            Cell(
                style = Cell.Style.Standalone(),
                onClick = { viewModel.onCellClicked(environment.acknowledgementsUrl) },
                topContent = { Text(text = L10n.About.Cell.acknowledgements) },
                endContent = { Image(painterResource(Assets.Icons.chevronRight.drawableResId), null) }
            )
        }
    }
}
