/*
 * Shows the user's rental ads in a scrolling list grouped into sections, under a top bar with a
 * create action and the avatar menu. The section data comes from the scaffold's screen state
 * contents. Each section adds a title row, then one row per ad. Taps go back to the view model:
 * create calls onCreateRentalAdClicked, and an ad tap passes that ad's id to onRentalAdClicked.
 */
package dk.talromex.screens.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextAction
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n

@Composable
fun ScreenScope.YourCarsTabView(
    avatarMenuAction: @Composable (TopAppBarActionsScope.() -> Unit),
    systemUiController: SystemUiController,
    viewModel: YourCarsTabViewModel
) {
    // This one remembered state goes to both TopAppBar and LazyColumn, so the bar gets the list's
    // live scroll position.
    val lazyListState = rememberLazyListState()
    // The trailing lambda gets the scaffold's padding modifier and the screen state that carries
    // the list contents.
    ScreenScaffold(
        viewModel = viewModel,
        null,
        topBar = {
            TopAppBar(
                title = {
                    TopAppBarTitle(
                        text = viewModel.args.title,
                        style = TalroMexTheme.typography.titleS
                    )
                },
                lazyListState = lazyListState,
                modifier = Modifier.statusBarsPadding(),
                systemUiController = systemUiController,
                navigationActions = {
                    TextAction(
                        text = L10n.Dashboard.RidesharingDisabled.create,
                        {
                            viewModel.onCreateRentalAdClicked()
                        }
                    )
                },
                actions = {
                    avatarMenuAction()
                }
            )
        },
    ) { innerPaddingModifier, screenStateWithContents ->
        val contents = screenStateWithContents.contents
        // Background comes before padding, so the colour fills the whole area while the rows are
        // inset.
        LazyColumn(
            modifier = Modifier
                .background(color = TalroMexTheme.colors.backgroundPlain)
                .padding(innerPaddingModifier),
            state = lazyListState
        ) {
            contents.userRentalAds.sections.forEach { section ->
                val title = section.title
                // A section whose title is null still gets a title row, with empty text.
                item {
                    SectionTitle(
                        text = title.orEmpty()
                    )
                }
                // Rows are keyed by identifier, not id, so their state follows an ad when the list
                // reorders. Every ad row shares one content type, so their compositions can be
                // reused for each other.
                items(
                    items = section.rentalAds,
                    key = { rentalAd -> rentalAd.identifier },
                    contentType = { "rental_ad_view" }
                ) { rentalAd ->
                    val rentalAdId = rentalAd.id
                    // remember keyed on rentalAdId keeps one click lambda per id across
                    // recompositions.
                    RentalAd(
                        rentalAd = rentalAd,
                        onClick = remember(rentalAdId) {
                            {
                                // An ad with a null id still shows, but tapping it does nothing.
                                rentalAdId?.let { viewModel.onRentalAdClicked(it) }
                            }
                        }
                    )
                }
            }
        }
    }
}
