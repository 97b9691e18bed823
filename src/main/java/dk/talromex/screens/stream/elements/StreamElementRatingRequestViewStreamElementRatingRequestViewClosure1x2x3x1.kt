/*
 * Sends a rating by passing the current star count and message to onSentRatingRequest, read when
 * invoked rather than when built.
 */
package dk.talromex.screens.stream.elements

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState

internal class StreamElementRatingRequestViewStreamElementRatingRequestViewClosure1x2x3x1(
  private val onSentRatingRequest: (Int, String) -> Unit,
  private val stars: MutableIntState,
  private val message: MutableState<String>,
) : () -> Unit {
  override fun invoke() =
    onSentRatingRequest(stars.intValue, message.value)
}
