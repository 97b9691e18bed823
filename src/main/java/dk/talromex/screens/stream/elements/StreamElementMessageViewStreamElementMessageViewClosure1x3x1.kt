/*
 * Places an element between the parent's d and f anchors, with startMargin and endMargin on the
 * two sides. The fifth argument is 0.0f for PEER messages and 1.0f for USER messages. It then
 * links translationBadgeRef.g to parent.g with zero offsets and sets the h dimension to spread.
 */
package dk.talromex.screens.stream.elements

import dk.talromex.backend.model.domain.stream.stream.StreamElement
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.DimensionDescription

internal class StreamElementMessageViewStreamElementMessageViewClosure1x3x1(
    private val startMargin: Float,
    private val endMargin: Float,
    private val streamElement: StreamElement.Message,
    private val translationBadgeRef: ConstrainedLayoutReference,
): Function1<ConstrainScope, Unit> {

    override fun invoke(c: ConstrainScope) {
        val parent = c.c
        ConstrainScope.d(
            c, parent.d, parent.f,
            startMargin, endMargin,
            when (streamElement.side) {
                StreamElement.Side.PEER -> 0.0f
                StreamElement.Side.USER -> 1.0f
            }, 48
        )
        ConstrainScope.c(c, translationBadgeRef.g, parent.g, 0.0f, 0.0f, 0.0f, 124)
        c.h(DimensionDescription(null, "spread"))
    }
}
