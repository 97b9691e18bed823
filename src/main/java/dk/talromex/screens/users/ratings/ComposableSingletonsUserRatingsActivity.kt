/*
 * Holds two composable lambdas as shared single instances, each built once by
 * composableLambdaInstance with a fixed key and tracking off, so every caller reuses the same
 * object. The first draws a top app bar title with the profile rating text inside a
 * TopAppBarTitleScope. The second calls Divider_rAjV9yQ. Both run in the same order: return early
 * when nothing changed and the composer is skipping, otherwise start a trace event if tracing is
 * on, emit the content, then end the trace.
 */
package dk.talromex.screens.users.ratings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import dk.talromex.components.composables.Divider_rAjV9yQ
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.utils.L10n

@Suppress("ktlint:standard:class-naming")
internal object `ComposableSingletons$UserRatingsActivityKt` {
    @Suppress("ComposableLambdaParameterNaming", "UNCHECKED_CAST")
    val `lambda-1`: Function3<TopAppBarTitleScope, Composer, Int, Unit> =
        composableLambdaInstance(
            key = -586262134,
            tracked = false,
        ) { `$this$TopAppBar`: TopAppBarTitleScope, `$composer`: Composer, `$changed`: Int ->
            var `$dirty` = `$changed`
            // Record whether the title scope changed since the last composition
            if (`$dirty` and 14 == 0) {
                // A value of 4 marks the scope as changed and 2 as unchanged; this runs only when
                // the caller left the bits under mask 14 empty.
                `$dirty` = `$dirty` or if (`$composer`.changed(`$this$TopAppBar`)) 4 else 2
            }
            // Skipping needs the flags under 0x5b to equal 18, which includes the unchanged mark 2
            // for the scope, and the composer must also report that it may skip.
            if (`$dirty` and 0x5b == 18 &&
                `$composer`.skipping
            ) {
                // Ends this group early, keeping the title emitted by the previous composition.
                `$composer`.skipToGroupEnd()
                return@composableLambdaInstance
            }
            if (isTraceInProgress()) {
                traceEventStart(
                    -586262134,
                    `$dirty`,
                    -1,
                    "dk.talromex.screens.users.ratings.ComposableSingletons\$UserRatingsActivityKt.lambda-1.<anonymous> (UserRatingsActivity.kt:70)",
                )
            }
            // Masking with 14 forwards only the scope's change bits, so the title call gets the
            // same changed-or-unchanged result found above.
            TopAppBarTitle(
                `$this$TopAppBar`,
                L10n.Profile.ratingTitle,
                null,
                null,
                `$composer`,
                `$dirty` and 14,
                6,
            )
            // Uses the same isTraceInProgress check as the start, so a trace that was opened is
            // always closed.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } as Function3<TopAppBarTitleScope, Composer, Int, Unit>

    @Suppress("ComposableLambdaParameterNaming", "UNCHECKED_CAST")
    val `lambda-2`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = -1065201328,
            tracked = false,
        ) { `$composer`: Composer, `$changed`: Int ->
            if (`$changed` and 0xB == 2 &&
                `$composer`.skipping
            ) {
                // This lambda has no inputs of its own, so only the caller's flags under mask 0xB,
                // equal to 2, together with a skipping composer decide the early return.
                `$composer`.skipToGroupEnd()
                return@composableLambdaInstance
            }
            if (isTraceInProgress()) {
                traceEventStart(
                    -1065201328,
                    `$changed`,
                    -1,
                    "dk.talromex.screens.users.ratings.ComposableSingletons\$UserRatingsActivityKt.lambda-2.<anonymous> (UserRatingsActivity.kt:180)",
                )
            }
            // Passes null and 0.0f with a change flag of 0, so this lambda sends no change
            // information to the call.
            Divider_rAjV9yQ(
                null,
                0.0f,
                `$composer`,
                0,
                3,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } as Function2<Composer, Int, Unit>
}
