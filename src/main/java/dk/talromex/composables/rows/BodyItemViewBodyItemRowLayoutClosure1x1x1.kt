package dk.talromex.composables.rows

import androidx.constraintlayout.compose.HorizontalChainScope as tr5

internal object BodyItemViewBodyItemRowLayoutClosure1x1x1 : (tr5) -> Unit {
    override fun invoke(scope: tr5) {
        val anchor = scope.start
        val reference = scope.parent
        // The chain's start is pinned to the parent's start and its end to the parent's end, both
        // without margins.
        anchor.linkTo(reference.start)
        scope.end.linkTo(reference.end)
    }
}
