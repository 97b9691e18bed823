/*
 * Builds the constraints for an element placed beside a message bubble. The message's side picks
 * which bubble and parent anchors frame it horizontally, which margin applies and whether the
 * fifth argument is 0.0f or 1.0f. Both dimensions are then set to preferWrap, and the translatable
 * flag chooses between two w5e values.
 */
package dk.talromex.screens.stream.elements

import dk.talromex.backend.model.domain.stream.stream.StreamElement
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.DimensionDescription
import unnamed.w5e

internal class StreamElementMessageViewStreamElementMessageViewClosure1x1x1(
    private val streamElement: StreamElement.Message,
    private val messageBubbleRef: ConstrainedLayoutReference,
    private val endMargin: Float,
    private val startMargin: Float,
    private val translatable: Boolean,
): Function1<ConstrainScope, Unit> {

    override fun invoke(c: ConstrainScope) {
        val parent = c.c
        when (streamElement.side) {
            StreamElement.Side.PEER -> ConstrainScope.d(
                c, messageBubbleRef.d, parent.f,
                0.0f,
                endMargin, 0.0f, 52
            )
            StreamElement.Side.USER -> ConstrainScope.d(
                c, parent.d, messageBubbleRef.f,
                startMargin, 0.0f, 1.0f, 56
            )
        }
        // Runs for both sides, pairing parent.e with the bubble's e and passing zero for all three
        // floats.
        ConstrainScope.c(c, parent.e, messageBubbleRef.e,0.0f, 0.0f, 0.0f, 124)
        c.h(DimensionDescription(null, "preferWrap"))
        c.f(DimensionDescription(null, "preferWrap"))
        c.g(if (translatable) w5e.b else w5e.c)
    }
}
