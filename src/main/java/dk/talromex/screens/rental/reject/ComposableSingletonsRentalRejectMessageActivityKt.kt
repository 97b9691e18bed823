package dk.talromex.screens.rental.reject

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitleScope

/**
 * A single shared instance gives a stable reference for the top app bar title slot across
 * recompositions.
 */
object ComposableSingletonsRentalRejectMessageActivityKt {
    // Top app bar title content that emits nothing.
    internal val lambda_1: @Composable TopAppBarTitleScope.() -> Unit = {}
}
