/*
 * Shows the closing screen after a ride is offered: a placeholder with the completion icon, a
 * title, a description naming the app and a close action. Both the back gesture and the action
 * call viewModel.onClose, so every way out goes through the view model.
 */
package dk.talromex.screens.ridesharing.create

import androidx.activity.compose.BackHandler
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.ScreenPlaceholder
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.navigationBarsPadding

@AndroidEntryPoint
class OfferRideCompletionActivity :
    Hilt_OfferRideCompletionActivity<OfferRideCompletionScreenArgs, OfferRideCompletionScreenContents, OfferRideCompletionViewModel>() {
    /**
     * Obtained through viewModels(), so the instance is scoped to this activity and outlives
     * configuration changes.
     */
    override val viewModel: OfferRideCompletionViewModel by viewModels()
    override val argsClass = OfferRideCompletionScreenArgs::class.java

    @Composable
    override fun ScreenScope.ScreenView() {
        // Intercepts back presses so they run onClose rather than the default finish, matching the
        // close action.
        BackHandler(onBack = { viewModel.onClose() })

        ScreenScaffold(
            viewModel = viewModel,
            modifier = Modifier.navigationBarsPadding(),
        ) { _, _ ->

            ScreenPlaceholder(
                asset = Assets.Ride.Creation.completion,
                title = L10n.Ride.Create.Completion.title,
                description = L10n.Ride.Create.Completion.description(L10n.App.name),
                buttonText = L10n.Ride.Create.Completion.close,
                onButtonClick = viewModel::onClose,
            )
        }
    }
}
