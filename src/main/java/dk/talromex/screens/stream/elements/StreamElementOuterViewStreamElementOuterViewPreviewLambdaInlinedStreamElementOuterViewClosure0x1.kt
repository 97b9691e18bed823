package dk.talromex.screens.stream.elements

import dk.talromex.backend.model.domain.stream.stream.StreamElement
import io.ktor.http.Url as bsd
import kotlinx.coroutines.channels.Channel as dx1
import androidx.compose.runtime.Composer as dx2
import androidx.constraintlayout.compose.CompositionSource as o5a
import androidx.compose.runtime.MutableState as tl8
import unnamed.w0a
import androidx.constraintlayout.compose.ConstraintLayoutScope as y13

class StreamElementOuterViewStreamElementOuterViewPreviewLambdaInlinedStreamElementOuterViewClosure0x1(
  private val contentTracker: tl8<Unit>,
  compositionSource: o5a,
  private val scope: y13,
  private val channel: dx1,
  private val start: tl8<w0a?>,
  private val end: tl8<w0a?>,
  private val avatarUrl: bsd?,
  private val side: StreamElement.Side,
  private val onAvatarClickedListener: () -> Unit,
  private val startMargin: Float,
  private val endMargin: Float,
) : (dx2, Int) -> Unit {
  /**
   * Composable body; the low two bits of changed say whether inputs are unchanged.
   */
  override operator fun invoke(composer: dx2, changed: Int) {
    // Any path other than a skippable, skipping composer marks the tracker and then throws, so
    // only the skip path returns normally.
    if ((changed and 3) != 2 || !composer.s()) {
      contentTracker.value = Unit
      throw NullPointerException()
    }
    composer.w()
  }
}
