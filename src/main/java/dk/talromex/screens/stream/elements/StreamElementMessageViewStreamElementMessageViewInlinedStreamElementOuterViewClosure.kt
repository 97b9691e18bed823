package dk.talromex.screens.stream.elements

import dk.talromex.backend.model.domain.stream.stream.StreamElement
import io.ktor.http.Url as bsd
import kotlinx.coroutines.channels.Channel as dx1
import androidx.compose.runtime.Composer as dx2
import androidx.constraintlayout.compose.CompositionSource as o5a
import androidx.compose.runtime.MutableState as tl8
import unnamed.w0a
import androidx.constraintlayout.compose.ConstraintLayoutScope as y13

/**
 * Captures every value the message body needs, so the composable lambda can be re-invoked with
 * identical inputs.
 */
class StreamElementMessageViewStreamElementMessageViewInlinedStreamElementOuterViewClosure(
    private val contentTracker: tl8<Unit>,
    compositionSource: o5a,
    private val scope: y13,
    private val channel: dx1<w0a>,
    private val start: tl8<w0a?>,
    private val end: tl8<w0a?>,
    private val avatarUrl: bsd,
    private val side: StreamElement.Side,
    private val onAvatarClickedListener: Function0<Unit>,
    private val startMargin: Float,
    private val endMargin: Float,
    private val isTranslated: Boolean,
    private val streamElement: StreamElement.Message,
    private val translatable: Boolean,
    private val onTranslationBadgeClicked: Function1<StreamElement.Message, Unit>,
    private val message: String,
    private val onUrlClicked: Function1<String, Unit>
): Function2<dx2, Int, Unit> {

    override fun invoke(composer: dx2, changed: Int) {
        // Only the low two bits of changed are tested; the value 2 together with composer.s()
        // returning true takes the else branch.
        if ((changed and 3) != 2 || !composer.s()) {
            contentTracker.value = Unit
            throw NullPointerException()
        } else composer.w()
    }
}
