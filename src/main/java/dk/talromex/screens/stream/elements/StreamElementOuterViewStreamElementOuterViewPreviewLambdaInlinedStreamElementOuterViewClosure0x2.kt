/*
 * Emits a stream element's content inside a ConstraintLayoutScope: an optional clickable avatar
 * image for peer elements, then a margined rk3 block. It reads scope.b before laying out children
 * and, if the value differs afterwards, passes onHelpersChanged to composer.y. contentTracker is
 * written on every call that is not skipped by the opening check.
 */
package dk.talromex.screens.stream.elements

import android.content.Context
import dk.talromex.backend.model.domain.stream.stream.StreamElement
import dk.talromex.components.assets.Assets
import dk.talromex.components.modifiers.clickableOption
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import unnamed.ThemeModifiers
import unnamed.a13
import unnamed.a16
import unnamed.a43
import unnamed.b9c
import io.ktor.http.Url
import androidx.compose.runtime.Composer
import unnamed.hv2
import unnamed.i8
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import unnamed.qr5
import unnamed.r0e
import unnamed.rk3
import coil3.request.ImageRequest
import unnamed.t9c
import androidx.compose.runtime.MutableState
import unnamed.tp
import androidx.constraintlayout.compose.ConstraintLayoutScope

class StreamElementOuterViewStreamElementOuterViewPreviewLambdaInlinedStreamElementOuterViewClosure0x2(
  private val contentTracker: MutableState<Unit>,
  private val scope: ConstraintLayoutScope,
  private val onHelpersChanged: () -> Unit,
  private val avatarUrl: Url?,
  private val side: StreamElement.Side,
  private val onAvatarClickedListener: () -> Unit,
  private val startMargin: Float,
  private val endMargin: Float,
) : (Composer, Int) -> Unit {
  override operator fun invoke(composer: Composer, changed: Int) {
    // The call ends after composer.w() only when the low two bits equal 2 and composer.s() is
    // true; changed = 6 can qualify, changed = 0 never does.
    if ((changed and 3) == 2 && composer.s()) {
      composer.w()
      return
    }
    contentTracker.value = Unit
    // Read before scope.i() and the children, so the check at the end compares against the value
    // from before this pass.
    val helpersHashCode = scope.b
    scope.i()
    composer.M(673230169)
    val modifier = Modifier.a.q
    // The avatar is shown only for PEER with a URL; a null URL or another side takes the else
    // branch, whose M/D pair keeps the call sequence balanced on both paths.
    if (avatarUrl != null && side == StreamElement.Side.PEER) {
      composer.M(673284759)
      // The builder uses the Context from composer.H(tp.b_3), takes avatarUrl as its data, and is
      // passed to a16.a with the Rounded w32 avatar drawable.
      val requestBuilder = ImageRequest.a(composer.H(tp.b_3) as Context)
      requestBuilder.c = avatarUrl
      a16.a(Assets.Avatar.Rounded.w32.drawableResId, requestBuilder)
      val theme = TalroMexTheme
      val request = i8.c(hv2.i(theme.getColors(composer, 6).backgroundGray10), requestBuilder)
      val avatarRef = scope.g()
      var constrainBlock = composer.f()
      // A new constrain block is built and given to composer.E only when composer.f() returns
      // Composer.a.a; otherwise the returned object is reused and cast below.
      if (constrainBlock == Composer.a.a) {
        // Pins the avatar below the parent's top edge and to its start.
        val block: (ConstrainScope) -> Unit = { constrainScope ->
          val parent = constrainScope.c
          r0e.b(constrainScope.d, parent.d, SpacingTokens.spacing4, 4)
          qr5.a(constrainScope.g, parent.g, 0.0F, 6)
        }
        constrainBlock = block
        composer.E(constrainBlock)
      }
      @Suppress("UNCHECKED_CAST")
      b9c.a(
        request,
        t9c.i(
          ThemeModifiers.themed(theme, composer, 6, ConstraintLayoutScope.f(modifier, avatarRef, constrainBlock as (ConstrainScope) -> Unit))
            .clickableOption(onAvatarClickedListener),
          32.0F,
        ),
        a43.a.a,
        null,
        composer,
        1572912,
        1976,
      )
      composer.D()
    } else {
      composer.M(673949771)
      composer.D()
    }
    composer.M(2072558339)
    // Runs on both avatar paths, with startMargin and endMargin as the only values that vary per
    // element.
    rk3.a(composer, a13.j(t9c.e(modifier, 100.0F), startMargin, 0.0F, endMargin, 0.0F, 10))
    composer.D()
    composer.D()
    // With a snapshot of 7 and a final scope.b of 9, onHelpersChanged is passed to composer.y;
    // equal values skip it.
    if (scope.b != helpersHashCode) {
      composer.y(onHelpersChanged)
    }
  }
}
