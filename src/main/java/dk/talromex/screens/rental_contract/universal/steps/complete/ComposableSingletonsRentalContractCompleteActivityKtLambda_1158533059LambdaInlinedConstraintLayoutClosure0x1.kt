/*
 * The body of the constraint layout's content. It receives the composer and the change flags, and
 * either skips the whole group or takes the recompose path, which writes contentTracker first.
 */
package dk.talromex.screens.rental_contract.universal.steps.complete

import unnamed.CompositionHandle
import unnamed.CompositionSourceMarker
import unnamed.ConstraintSetChannel
import unnamed.ConstraintSetSnapshot
import unnamed.LayoutScopeHolder
import androidx.compose.runtime.MutableState

class ComposableSingletonsRentalContractCompleteActivityKtLambda_1158533059LambdaInlinedConstraintLayoutClosure0x1(private val contentTracker: MutableState<Unit>, compositionSource: CompositionSourceMarker, private val scope: LayoutScopeHolder, private val channel: ConstraintSetChannel, private val start: MutableState<ConstraintSetSnapshot?>, private val end: MutableState<ConstraintSetSnapshot?>, private val contents: RentalContractCompleteScreenContents) : Function2<CompositionHandle, Int, Unit> {
    var compositionSource: CompositionSourceMarker? = compositionSource

    override fun invoke(composer: CompositionHandle, changed: Int) {
        // The low two bits of changed equal 2 when no input changed; the group is skipped only
        // then, and only if the composer also allows skipping.
        if ((changed and 3) != 2 || !composer.canSkip()) {
            contentTracker.value = Unit
            throw NullPointerException()
        } else {
            composer.skipToGroupEnd()
        }
    }

}
