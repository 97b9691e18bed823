/*
 * Shows the favorite rental ads from the screen contents as a scrolling list inside the shared
 * ScreenScaffold, under a top bar with a back action. Each row forwards its own ad to the view
 * model, once for a card tap and once for a favorite-button tap. The activity holds no list data
 * of its own. The only local state is the remembered list and system UI state, and the same
 * LazyListState goes to both the top bar and the list.
 */
package dk.talromex.screens.rental_ad.favorite

import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.rental_ad.listing.RentalAdHitResultView
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.ColumnScope

/**
 * Declared on ColumnScope, so it can only be called with a ColumnScope receiver in scope.
 */
@Composable
fun ColumnScope.favoritesTitleBar() {
    // Fills the TopAppBar title slot with the localized favorites title from the account strings.
    TopAppBarTitle(
        text = L10n.Account.favoritesTitle,
    )
}

/**
 * Lists the user's favorite rental ads; a tap opens the ad, the heart removes it from favorites.
 */
@AndroidEntryPoint
class FavoriteRentalAdsActivity :
    Hilt_FavoriteRentalAdsActivity<FavoriteRentalAdsScreenArgs, FavoriteRentalAdsScreenContents, FavoriteRentalAdsViewModel>() {

    /**
     * Gives the base activity the class of its arguments type, which here is a data object with no
     * fields.
     */
    override val argsClass = FavoriteRentalAdsScreenArgs::class.java

    /**
     * Uses the Hilt view model scoped to this activity, created on first access.
     */
    override val viewModel: FavoriteRentalAdsViewModel by viewModels()

    @Composable
    override fun ScreenView() {
        // Remembered across recompositions so the scroll position survives, and handed to both
        // TopAppBar and LazyColumn.
        val lazyListState = rememberLazyListState()
        val systemUiController = rememberSystemUiController()
        // The scaffold takes the view model and the messaging channel. Its content lambda receives
        // the inner padding and the current screen state, whose contents feed the list.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            topBar = {
                TopAppBar(
                    title = { favoritesTitleBar() },
                    lazyListState = lazyListState,
                    systemUiController = systemUiController,
                    navigationIcon = { ScreenNavigationAction(Assets.Navigation.TopBar.back, L10n.Shared.back) },
                )
            },
        ) { innerPadding, screenStateWithContents ->
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(innerPadding),
                state = lazyListState,
            ) {
                // With an empty rentalAds list only the top bar shows. Each click lambda captures
                // its own rentalAdListing, so the view model is always told which row was tapped.
                items(screenStateWithContents.contents.favoriteRentalAds.rentalAds) { rentalAdListing ->
                    RentalAdHitResultView(
                        rentalAdHitResult = rentalAdListing,
                        onCardCellClicked = { viewModel.onFavoriteRentalAdClicked(rentalAdListing) },
                        onFavoriteButtonClicked = { viewModel.onFavoriteRentalAdFavoriteStateClicked(rentalAdListing) },
                    )
                }
            }
        }
    }
}
