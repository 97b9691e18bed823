package dk.talromex.screens.ridesharing.agent

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.utils.L10n

/**
 * Holds composable lambdas as singletons so the same instance is reused across recompositions; the
 * title bar content is built once here instead of being reallocated each time.
 */
object ComposableSingletonsRideAgentCreateActivityKt {
    // Title shown in the top app bar of the ride agent creation screen
    internal val titleBarContent: @Composable TopAppBarTitleScope.() -> Unit = {
        TopAppBarTitle(L10n.Rideagent.Create.title)
    }
}
