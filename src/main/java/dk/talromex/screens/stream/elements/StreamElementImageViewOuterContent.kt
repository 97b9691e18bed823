package dk.talromex.screens.stream.elements

import dk.talromex.backend.model.domain.stream.stream.StreamElement
import io.ktor.http.Url as bsd
import kotlinx.coroutines.channels.Channel as dx1
import androidx.compose.runtime.Composer as dx2
import kotlin.jvm.functions.Function0 as fd5
import kotlin.jvm.functions.Function1 as hd5
import androidx.constraintlayout.compose.CompositionSource as o5a
import kotlin.jvm.internal.Lambda as t67
import androidx.compose.runtime.MutableState as tl8
import kotlin.Unit as upd
import kotlin.jvm.functions.Function2 as vd5
import androidx.constraintlayout.compose.ConstraintLayoutScope as y13

/**
 * Holds the constraint layout content parameters alongside the start and end states, the update
 * channel and the composition source.
 */
class StreamElementImageViewOuterContent(
    val contentTracker: tl8<upd>,
    compositionSource: o5a,
    val scope: y13,
    val channel: dx1,
    val start: tl8<Any?>,
    val end: tl8<Any?>,
    val avatarUrl: bsd?,
    val side: StreamElement.Side,
    val onAvatarClickedListener: fd5<upd>?,
    val startMargin: Float,
    val endMargin: Float,
    val streamElement: StreamElement.Image,
    val onImageClickedListener: fd5<upd>?,
    val onUrlClicked: hd5<in bsd, upd>,
) : t67(2), vd5<dx2, Int, upd> {
    var compositionSource: o5a? = compositionSource

    override fun invoke(composer: dx2, changed: Int): upd {
        // The body runs only when the composer may not skip. It marks the content tracker and then
        // throws, so only the skip path returns normally.
        if ((changed and 3) != 2 || !composer.s()) {
            contentTracker.value = upd.a
            throw NullPointerException()
        }
        composer.w()
        return upd.a
    }
}
