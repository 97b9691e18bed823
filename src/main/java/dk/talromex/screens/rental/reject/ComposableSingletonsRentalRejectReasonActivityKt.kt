package dk.talromex.screens.rental.reject

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.components.composables.TopAppBarTitleScope

/**
 * The object holds one lambda instance that is reused, so the title slot argument never changes
 * identity between recompositions.
 */
object ComposableSingletonsRentalRejectReasonActivityKt {
    // Top app bar title content that emits nothing.
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function3<TopAppBarTitleScope, Composer, Int, Unit> = composableLambdaInstance(
		1955137443, false,
            { topAppBar: TopAppBarTitleScope, composer: Composer?, changed: Int ->
    if ((changed and 0x51) != 16 || !composer!!.skipping) {
        if (isTraceInProgress()) {
            // The key matches the one given to composableLambdaInstance, which ties the trace
            // event to this group.
            traceEventStart(1955137443, changed, -1, "dk.talromex.screens.rental.reject.ComposableSingletons\$RentalRejectReasonActivityKt.lambda-1.<anonymous> (RentalRejectReasonActivity.kt:64)")
        }

        if (isTraceInProgress()) {
            // Pairs with traceEventStart. Both calls check isTraceInProgress, so an end is never
            // emitted without its start.
            traceEventEnd()
        }
    } else {
        // Taken when no tracked parameter changed and the composer is skipping. It advances past
        // the group without running the empty body.
        composer.skipToGroupEnd()
    }
}) as Function3<TopAppBarTitleScope, Composer, Int, Unit>
}
