/*
 * Bundles a stream element's constraint-layout scope, start and end reference states, channel,
 * optional avatar URL, side, click listener and margins as a function of a Composer and an Int
 * change mask. Its invoke reads only the mask and the composer.
 */
package dk.talromex.screens.stream.elements

import dk.talromex.backend.model.domain.stream.stream.StreamElement
import io.ktor.http.Url
import kotlinx.coroutines.channels.Channel
import androidx.compose.runtime.Composer
import androidx.constraintlayout.compose.CompositionSource
import androidx.compose.runtime.MutableState
import unnamed.w0a
import androidx.constraintlayout.compose.ConstraintLayoutScope

class StreamElementOuterViewStreamElementOuterViewPreviewLambdaInlinedStreamElementOuterViewClosure0x1(
  private val contentTracker: MutableState<Unit>,
  compositionSource: CompositionSource,
  private val scope: ConstraintLayoutScope,
  private val channel: Channel,
  private val start: MutableState<w0a?>,
  private val end: MutableState<w0a?>,
  private val avatarUrl: Url?,
  private val side: StreamElement.Side,
  private val onAvatarClickedListener: () -> Unit,
  private val startMargin: Float,
  private val endMargin: Float,
) : (Composer, Int) -> Unit {
  override operator fun invoke(composer: Composer, changed: Int) {
    // Masks the low two bits: changed = 6 gives 6 and 3 = 2, leaving composer.s() to decide, while
    // changed = 1 gives 1 and always takes this first branch.
    if ((changed and 3) != 2 || !composer.s()) {
      contentTracker.value = Unit
      throw NullPointerException()
    }
    composer.w()
  }
}
