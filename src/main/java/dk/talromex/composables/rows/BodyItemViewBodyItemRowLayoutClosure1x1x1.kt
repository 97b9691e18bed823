package dk.talromex.composables.rows

import androidx.constraintlayout.compose.HorizontalChainScope

internal object BodyItemViewBodyItemRowLayoutClosure1x1x1 : (HorizontalChainScope) -> Unit {
    override fun invoke(scope: HorizontalChainScope) {
        val anchor = scope.start
        val reference = scope.parent
        // The chain's start is pinned to the parent's start and its end to the parent's end, both
        // without margins.
        anchor.linkTo(reference.start)
        scope.end.linkTo(reference.end)
    }
}
