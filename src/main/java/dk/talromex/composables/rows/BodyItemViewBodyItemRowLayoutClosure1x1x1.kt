package dk.talromex.composables.rows

import androidx.constraintlayout.compose.VerticalAnchorable as r0e
import androidx.constraintlayout.compose.ConstrainScope as tr5

internal object BodyItemViewBodyItemRowLayoutClosure1x1x1 : (tr5) -> Unit {
    override fun invoke(scope: tr5) {
        val anchor = scope.c
        val reference = scope.b
        // The same call is made twice with offset 0 and flag 6, pairing c with d and then scope.d
        // with f.
        r0e.b(anchor, reference.d, 0.0f, 6)
        r0e.b(scope.d, reference.f, 0.0f, 6)
    }
}
