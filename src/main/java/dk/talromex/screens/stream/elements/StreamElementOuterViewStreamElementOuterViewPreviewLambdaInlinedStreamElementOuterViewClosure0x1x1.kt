/*
 * Records a new reference, built from scope.a.L_2(), into the shared start and end states, or
 * sends it through the channel once both states are already set.
 */
package dk.talromex.screens.stream.elements

import kotlinx.coroutines.channels.Channel
import androidx.compose.runtime.MutableState
import unnamed.w0a
import androidx.constraintlayout.compose.ConstraintLayoutScope

class StreamElementOuterViewStreamElementOuterViewPreviewLambdaInlinedStreamElementOuterViewClosure0x1x1(
  private val scope: ConstraintLayoutScope,
  private val start: MutableState<w0a?>,
  private val end: MutableState<w0a?>,
  private val channel: Channel,
) : () -> Unit {
  override operator fun invoke() {
    val ref = w0a(scope.a.L_2())
    // Once both ends are known, further sets go through the channel.
    if (start.value != null && end.value != null) {
      channel.j(ref)
      return
    }
    // Both states receive the same ref, so unless one is cleared elsewhere, the next call takes
    // the channel path.
    start.value = ref
    end.value = start.value
  }
}
