package dk.talromex.screens.stream.elements

import dk.talromex.backend.model.domain.stream.stream.StreamElement
import androidx.constraintlayout.compose.ConstrainScope as n13
import androidx.constraintlayout.compose.ConstrainedLayoutReference as o13
import androidx.constraintlayout.compose.DimensionDescription as v54

internal class StreamElementMessageViewStreamElementMessageViewClosure1x3x1(
    private val startMargin: Float,
    private val endMargin: Float,
    private val streamElement: StreamElement.Message,
    private val translationBadgeRef: o13,
): Function1<n13, Unit> {

    override fun invoke(c: n13) {
        val parent = c.c
        n13.d(
            c, parent.d, parent.f,
            startMargin, endMargin,
            when (streamElement.side) {
                StreamElement.Side.PEER -> 0.0f
                StreamElement.Side.USER -> 1.0f
            }, 48
        )
        // Links the badge's g to the parent's g.
        n13.c(c, translationBadgeRef.g, parent.g, 0.0f, 0.0f, 0.0f, 124)
        c.h(v54(null, "spread"))
    }
}
