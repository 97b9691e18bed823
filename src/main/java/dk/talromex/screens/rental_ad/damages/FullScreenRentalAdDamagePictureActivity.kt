/*
 * Shows a damage picture screen in full screen through the shared screen scaffold. Its top bar has
 * a close navigation action and a delete action. Delete is forwarded to the view model, so the
 * activity holds no logic of its own.
 */
package dk.talromex.screens.rental_ad.damages

import androidx.activity.viewModels
import androidx.compose.runtime.Composable

import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.ImageAction
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n

import androidx.compose.ui.graphics.Color

class FullScreenRentalAdDamagePictureActivity : Hilt_FullScreenRentalAdDamagePictureActivity<
    FullScreenRentalAdDamagePictureScreenArgs,
    FullScreenRentalAdDamagePictureScreenContents,
    FullScreenRentalAdDamagePictureViewModel,
>() {
    /**
     * The base activity uses this class to read the screen args of this type.
     */
    override val argsClass = FullScreenRentalAdDamagePictureScreenArgs::class.java

    /**
     * The viewModels delegate creates the view model lazily and ties it to the activity, so it
     * survives configuration changes.
     */
    override val viewModel: FullScreenRentalAdDamagePictureViewModel by viewModels()

    @Composable
    override fun ScreenScope.ScreenView() {
        // The scaffold receives the view model so it can render the screen state and handle the
        // close action.
        ScreenScaffold(
            viewModel,
            topBar = {
                TopAppBar(
                    backgroundColor = Color.White,
                    navigationActions = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.close,
                            label = L10n.Shared.close,
                        )
                    },
                    actions = {
                        ImageAction(
                            asset = Assets.Navigation.TopBar.delete,
                            contentDescription = L10n.Shared.delete,
                            onClick = { viewModel.onDeleteClicked() },
                        )
                    },
                )
            },
            containerColor = Color.Black,
        ) { innerPadding, contents -> showDamagePicture(innerPadding, contents) }
    }
}
