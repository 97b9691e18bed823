/*
 * Builds the rental condition photos screen as a Hilt-injected activity. ScreenView lays out a
 * scaffold from the view model and the screen message channel. The top bar shows the heading from
 * the loaded contents and a close action. The body comes from
 * RentalConditionPhotosActivityScreenViewClosure2.
 */
package dk.talromex.screens.rental.condition_photos

import androidx.activity.viewModels
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n

@AndroidEntryPoint
class RentalConditionPhotosActivity : Hilt_RentalConditionPhotosActivity<
    RentalConditionPhotosScreenArgs,
    RentalConditionPhotosScreenContents,
    RentalConditionPhotosViewModel
>() {
    // Class object of the argument type for this screen, given to the base class through this
    // override.
    override val argsClass = RentalConditionPhotosScreenArgs::class.java
    // viewModels() creates the view model lazily on first access, scoped to this activity, and
    // keeps it across configuration changes.
    override val viewModel: RentalConditionPhotosViewModel by viewModels()

    @Composable
    override fun ScreenView() {
        // rememberLazyListState keeps this list state across recompositions, and the top bar and
        // the content receive the same instance.
        val listState = rememberLazyListState()
        val systemUiController = rememberSystemUiController()

        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            topBar = { screenState ->
                TopAppBar(
                    title = {
                        screenState.contentsOrNull()?.rentalConditionPhotos?.heading?.let { heading ->
                            TopAppBarTitle(text = heading)
                        }
                    },
                    lazyListState = listState,
                    systemUiController = systemUiController,
                    actions = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.close,
                            label = L10n.Shared.close,
                        )
                    },
                )
            },
            content = RentalConditionPhotosActivityScreenViewClosure2(listState, this),
        )
    }
}
