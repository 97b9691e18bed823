package dk.talromex.screens.stream.elements

import dk.talromex.backend.model.domain.stream.stream.StreamElement
import kotlin.jvm.functions.Function1 as hd5
import androidx.constraintlayout.compose.ConstrainScope as n13
import kotlin.Unit as upd
import androidx.constraintlayout.compose.DimensionDescription as v54

internal class StreamElementImageViewSizing(
    private val mainContentMarginStart: Float,
    private val mainContentMarginEnd: Float,
    private val streamElement: StreamElement.Image,
) : hd5<n13, upd> {

    /**
     * Positions the image between the main-content margins with a horizontal bias set by side. 0
     * pins a peer image to the start and 1 pins a user image to the end.
     */
    override fun invoke(helpersScope: n13): upd {
        with(helpersScope) {
            val imageReference = c.d
            val textReference = c.f

            val bias = when (streamElement.side) {
                StreamElement.Side.PEER -> 0f
                StreamElement.Side.USER -> 1f
            }
            // The mask 48 leaves the trailing parameters of n13.d at their defaults.
            n13.d(helpersScope, imageReference, textReference, mainContentMarginStart, mainContentMarginEnd, bias, 48)

            // No width, so it hugs the content
            h(v54(null, "preferWrap"))
        }
        return upd.a
    }
}
