/*
 * Constrain block for the image column, which the image view rebuilds whenever a margin or the
 * element changes. It passes the references c.d and c.f, both main-content margins and a
 * side-dependent bias to ConstrainScope.d, then passes a preferWrap description to h.
 */
package dk.talromex.screens.stream.elements

import dk.talromex.backend.model.domain.stream.stream.StreamElement
import kotlin.jvm.functions.Function1
import androidx.constraintlayout.compose.ConstrainScope
import kotlin.Unit
import androidx.constraintlayout.compose.DimensionDescription

internal class StreamElementImageViewSizing(
    private val mainContentMarginStart: Float,
    private val mainContentMarginEnd: Float,
    private val streamElement: StreamElement.Image,
) : Function1<ConstrainScope, Unit> {

    override fun invoke(helpersScope: ConstrainScope): Unit {
        with(helpersScope) {
            val imageReference = c.d
            val textReference = c.f

            // PEER gives bias 0 and USER gives bias 1. The when is exhaustive, so a new Side must
            // pick its own bias here.
            val bias = when (streamElement.side) {
                StreamElement.Side.PEER -> 0f
                StreamElement.Side.USER -> 1f
            }
            // The mask 48 leaves the trailing parameters of ConstrainScope.d at their defaults.
            ConstrainScope.d(helpersScope, imageReference, textReference, mainContentMarginStart, mainContentMarginEnd, bias, 48)

            // No width, so it hugs the content
            h(DimensionDescription(null, "preferWrap"))
        }
        return Unit.a
    }
}
