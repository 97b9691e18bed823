package dk.talromex.screens.stream.elements

import dk.talromex.backend.model.domain.stream.stream.StreamElement
import unnamed.bsd
import unnamed.dx1
import unnamed.dx2
import unnamed.fd5
import unnamed.hd5
import unnamed.o5a
import unnamed.t67
import unnamed.tl8
import unnamed.upd
import unnamed.vd5
import unnamed.y13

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
    var compositionSource: o5a? = null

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
