/*
 * Shows the rental-rejection step that names the period being rejected and explains it. It puts a
 * back action in the top bar and a continue button fixed at the bottom. The text comes from the
 * view model's screen contents, and the button passes control back to the view model. One scroll
 * state is shared by the column and the top app bar, and onCreate makes the window draw edge to
 * edge.
 */
package dk.talromex.screens.rental.reject

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n

class RentalRejectCalendarActivity : Hilt_RentalRejectCalendarActivity<RentalRejectCalendarScreenArgs, RentalRejectCalendarScreenContents, RentalRejectCalendarViewModel>() {

    /**
     * Gives the generic base class the args type as a runtime Class, since the type parameter
     * alone is erased.
     */
    override val argsClass: Class<RentalRejectCalendarScreenArgs>
        get() = RentalRejectCalendarScreenArgs::class.java

    /**
     * Lazily obtained through the activity's ViewModelProvider, so the same instance survives
     * configuration changes.
     */
    override val viewModel: RentalRejectCalendarViewModel by viewModels()

    @Composable
    override fun ScreenView() {
        // Remembered across recompositions and passed to both TopAppBar and verticalScroll, so the
        // bar is given the column's scroll position.
        val scrollState = rememberScrollState()
        val systemUiController = rememberSystemUiController()

        // Navigation bar padding is needed because onCreate stops the window from fitting system
        // bars, which would otherwise leave the fixed button under the navigation bar.
        ScreenScaffold(viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding(),
            bottomBar = {
                FixedButton(
                    text = L10n.Shared.`continue`,
                    onClick = { viewModel.onActionButtonClicked() },
                )
            },
            topBar = {
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        ScreenNavigationAction(
                            Assets.Navigation.TopBar.back,
                            L10n.Shared.back
                        )
                    },
                    scrollState = scrollState,
                    systemUiController = systemUiController
                )
            }
        ) { padding, screenContents ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .padding(padding)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Scopes the localized strings so that title, a function of the formatted period,
                // and explanation resolve without qualification.
                with(L10n.Rental.Reject.Calendar) {
                    SectionTitle(title(screenContents.contents.formattedPeriod))
                    TextCell(explanation)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Let the content draw behind the system bars
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }
}
