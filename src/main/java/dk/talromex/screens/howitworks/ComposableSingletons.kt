/*
 * Holds one shared composable lambda used as title content for the top app bar. It draws nothing:
 * when it runs, it only opens and closes a trace section if tracing is active, and otherwise it
 * lets the composer skip its group.
 */
package dk.talromex.screens.howitworks

import dk.talromex.components.composables.TopAppBarTitleScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletons {
    object HowItWorksActivityKt {
        // Empty title content for the top app bar
        internal val lambda_1: TopAppBarTitleScope.(Composer?, Int) -> Unit = composableLambdaInstance(
            -1450256725,
            false,
        ) { compoableScope: TopAppBarTitleScope, composer: Composer?, i: Int ->
            if (i and 81 != 16 || !composer!!.skipping) {
                // The start and end trace calls wrap an empty body, so a trace shows this call
                // with no work inside it.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1450256725,
                        i,
                        -1,
                        "dk.talromex.screens.howitworks.ComposableSingletons\$HowItWorksActivityKt.lambda-1.<anonymous> (HowItWorksActivity.kt:77)",
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return@composableLambdaInstance
            }
            // This is reached only when the flag check passes and the composer is skipping, so the
            // whole group is passed over.
            composer!!.skipToGroupEnd()
        } as TopAppBarTitleScope.(Composer?, Int) -> Unit
    }
}
