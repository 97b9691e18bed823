/*
 * Places a rating request element horizontally in its parent for a ConstraintLayout, linking both
 * edges to the parent with the given margins and stretching its width to the space between them.
 */
package dk.talromex.screens.stream.elements

import dk.talromex.backend.model.domain.stream.stream.StreamElement
import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.Dimension

internal class StreamElementRatingRequestViewStreamElementRatingRequestViewClosure1x1x1(
  private val startMargin: Dp,
  private val endMargin: Dp,
  private val streamElement: StreamElement.RatingRequest,
) : (ConstrainScope) -> Unit {
  override fun invoke(it: ConstrainScope) {
    val start = it.parent.start
    val end = it.parent.end
    // Peer requests lean to the start, the user's own to the end
    val bias = when (streamElement.side) {
      StreamElement.Side.PEER -> 0f
      StreamElement.Side.USER -> 1f
    }
    it.linkTo(
      start = start,
      end = end,
      startMargin = startMargin,
      endMargin = endMargin,
      bias = bias,
    )
    it.width = Dimension.fillToConstraints
  }
}
