/*
 * Stores a chosen star count in the shared stars state, so composables reading it recompose.
 */
package dk.talromex.screens.stream.elements

import androidx.compose.runtime.MutableIntState

internal class StreamElementRatingRequestViewStreamElementRatingRequestViewClosure1x2x1x1(
  private val stars: MutableIntState,
) : (Int) -> Unit {
  override fun invoke(it: Int) { stars.intValue = it }
}
