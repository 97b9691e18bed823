/*
 * Keeps one composable title lambda for the top app bar in a singleton object. The lambda takes a
 * TopAppBarTitleScope, a Composer and a change mask, and draws nothing. It either jumps over its
 * group or wraps an empty body in trace events.
 */
package dk.talromex.screens.renter_validation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.components.composables.TopAppBarTitleScope
import kotlin.Unit
import kotlin.jvm.functions.Function3

object `ComposableSingletons$RenterValidationWebActivityKt` {
  // Empty title slot for the top app bar; only emits trace events.
  @Suppress("UNCHECKED_CAST")
  internal val `lambda-1`: Function3<TopAppBarTitleScope, Composer, Int, Unit> = composableLambdaInstance(
  	-1110966036, false) { titleScope: TopAppBarTitleScope, composer: Composer, changed: Int -> if (changed and 81 != 16 || !composer.skipping) {
   	 if (isTraceInProgress()) {
   	 	// The key matches the one given to composableLambdaInstance, which ties the trace event to
   	 	// this lambda.
   	 	traceEventStart(-1110966036, changed, -1,
   	 	"dk.talromex.screens.renter_validation.ComposableSingletons\$RenterValidationWebActivityKt.lambda-1.<anonymous> (RenterValidationWebActivity.kt:80)") }
   	 // Closes the event opened above, under the same check, so starts and ends stay paired.
   	 if (isTraceInProgress()) {
   	 	traceEventEnd() } } else {
  	// Runs only when changed and 81 equals 16 and the composer is skipping. For example, changed =
  	// 16 gives 16 and 81 = 16.
  	composer.skipToGroupEnd() } } as Function3<TopAppBarTitleScope, Composer, Int, Unit>
}
