package dk.talromex.screens.rental.reject

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.components.composables.TopAppBarTitleScope

/**
 * Holding the lambda in a singleton object keeps one instance, so callers pass the same reference
 * on every recomposition.
 */
object ComposableSingletonsRentalRejectCalendarActivityKt {
    // Top app bar title content that emits nothing.
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function3<TopAppBarTitleScope, Composer, Int, Unit> = composableLambdaInstance(
		740974895, false,
            { topAppBar: TopAppBarTitleScope, composer: Composer?, changed: Int ->
    if ((changed and 0x51) != 16 || !composer!!.skipping) {
        if (isTraceInProgress()) {
            // The key passed here matches the composableLambdaInstance key, so trace events line
            // up with this group.
            traceEventStart(740974895, changed, -1, "dk.talromex.screens.rental.reject.ComposableSingletons\$RentalRejectCalendarActivityKt.lambda-1.<anonymous> (RentalRejectCalendarActivity.kt:58)")
        }

        if (isTraceInProgress()) {
            // Closes the trace opened above. Both ends test isTraceInProgress, so they stay paired
            // whenever tracing state is unchanged.
            traceEventEnd()
        }
    } else {
        // Reached only when the changed bits report nothing new and the composer allows skipping.
        // Jumping to the group end keeps the slot table consistent.
        composer.skipToGroupEnd()
    }
}) as Function3<TopAppBarTitleScope, Composer, Int, Unit>
}
