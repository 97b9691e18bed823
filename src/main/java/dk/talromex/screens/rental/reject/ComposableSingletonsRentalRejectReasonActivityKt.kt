package dk.talromex.screens.rental.reject

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitleScope

/**
 * The object holds one lambda instance that is reused, so the title slot argument never changes
 * identity between recompositions.
 */
object ComposableSingletonsRentalRejectReasonActivityKt {
    // Top app bar title content that emits nothing.
    internal val lambda_1: @Composable TopAppBarTitleScope.() -> Unit = {}
}
