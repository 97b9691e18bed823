/*
 * Hosts the rental ad damage review screen. The Hilt-injected activity gives its generic base an
 * args class and a view model. ScreenView draws a ScreenScaffold whose top bar shows the localized
 * damages title and a back navigation action. The list content comes from a closure built with
 * this activity, and the item closures in this package call back into the activity to send clicks
 * to its view model.
 */
package dk.talromex.screens.rental_ad.damages

import androidx.activity.viewModels
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n

@AndroidEntryPoint
class RentalAdDamageReviewActivity :
    Hilt_RentalAdDamageReviewActivity<RentalAdDamageReviewScreenArgs, RentalAdDamageReviewScreenContents, RentalAdDamageReviewViewModel>() {

    override val argsClass = RentalAdDamageReviewScreenArgs::class.java

    // Public so that the list item closures in this package can reach it
    public override val viewModel: RentalAdDamageReviewViewModel by viewModels()

    @Composable
    override fun ScreenView() {
        // Remembered here, outside the content, so that the top bar and the content closure share
        // one scroll position.
        val lazyListState = rememberLazyListState()
        val systemUiController = rememberSystemUiController()
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            topBar = {
                TopAppBar(
                    title = {
                        Text(text = L10n.RentalContract.Damages.damages)
                    },
                    lazyListState = lazyListState,
                    systemUiController = systemUiController,
                    navigationActions = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.back,
                            label = L10n.Shared.back,
                        )
                    },
                )
            },
            content = RentalAdDamageReviewActivityScreenViewClosure2(lazyListState, this),
        )
    }

}
