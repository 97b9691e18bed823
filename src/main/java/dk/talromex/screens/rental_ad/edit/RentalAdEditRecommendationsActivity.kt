package dk.talromex.screens.rental_ad.edit

import androidx.activity.viewModels
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n

@AndroidEntryPoint
class RentalAdEditRecommendationsActivity : Hilt_RentalAdEditRecommendationsActivity<RentalAdEditRecommendationsScreenArgs, RentalAdEditRecommendationsScreenContents, RentalAdEditRecommendationsViewModel>() {

    /**
     * The base class reads the screen arguments through this class.
     */
    override val argsClass = RentalAdEditRecommendationsScreenArgs::class.java
    override val viewModel: RentalAdEditRecommendationsViewModel by viewModels()

    @Composable
    override fun ScreenView() {
        // The same list state goes to both the top bar and the content list, so the bar can react
        // to how far the content has scrolled; giving each its own state would disconnect them.
        val listState = rememberLazyListState()
        val systemUiController = rememberSystemUiController()
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            topBar = {
                TopAppBar(
                    title = { },
                    listState = listState,
                    systemUiController = systemUiController,
                    navigationActions = {
                        ScreenNavigationAction(
                            image = Assets.Navigation.TopBar.back,
                            text = L10n.Shared.back
                        )
                    },
                )
            }
        ) { it, screenState ->
            RentalAdEditRecommendationsView(
                modifier = it,
                contents = screenState.contents,
                listState = listState,
                viewModel = viewModel,
            )
        }
    }
}
