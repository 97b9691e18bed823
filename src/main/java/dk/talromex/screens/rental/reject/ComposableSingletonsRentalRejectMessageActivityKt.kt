package dk.talromex.screens.rental.reject

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.components.composables.TopAppBarTitleScope

/**
 * A single shared instance gives a stable reference for the top app bar title slot across
 * recompositions.
 */
object ComposableSingletonsRentalRejectMessageActivityKt {
    // Top app bar title content that emits nothing.
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function3<TopAppBarTitleScope, Composer, Int, Unit> = composableLambdaInstance(
		-1783577213, false,
            { topAppBar: TopAppBarTitleScope, composer: Composer?, changed: Int ->
    if ((changed and 0x51) != 16 || !composer!!.skipping) {
        if (isTraceInProgress()) {
            // Uses the same key as composableLambdaInstance, so tracing tools can match this event
            // to its group.
            traceEventStart(-1783577213, changed, -1, "dk.talromex.screens.rental.reject.ComposableSingletons\$RentalRejectMessageActivityKt.lambda-1.<anonymous> (RentalRejectMessageActivity.kt:65)")
        }

        if (isTraceInProgress()) {
            // Ends the span begun above. Dropping either guard would leave start and end events
            // unbalanced.
            traceEventEnd()
        }
    } else {
        // Runs when the inputs are unchanged and skipping is allowed. The body emits nothing, so
        // skipping loses no output.
        composer.skipToGroupEnd()
    }
}) as Function3<TopAppBarTitleScope, Composer, Int, Unit>
}
