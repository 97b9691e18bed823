package dk.talromex.screens.rental.reject

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitleScope

/**
 * Holding the lambda in a singleton object keeps one instance, so callers pass the same reference
 * on every recomposition.
 */
object ComposableSingletonsRentalRejectCalendarActivityKt {
    // Top app bar title content that emits nothing.
    internal val lambda_1: @Composable TopAppBarTitleScope.() -> Unit = {}
}
