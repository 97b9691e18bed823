/*
 * Holds the inputs of a message row: the avatar URL and its click listener, side, margins,
 * translation flags and badge callback, the message text and a URL click callback. It also holds
 * the constraint layout scope, a channel and the start and end states, and is invoked with a
 * Composer and a change mask.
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

class StreamElementMessageViewStreamElementMessageViewInlinedStreamElementOuterViewClosure(
    private val contentTracker: MutableState<Unit>,
    compositionSource: CompositionSource,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<w0a>,
    private val start: MutableState<w0a?>,
    private val end: MutableState<w0a?>,
    private val avatarUrl: Url,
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
): Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The else branch with composer.w() is reached only when the low two bits of changed equal
        // 2 and composer.s() returns true. For example, changed = 6 gives 6 and 3 = 2, while
        // changed = 1 gives 1 and takes the first branch.
        if ((changed and 3) != 2 || !composer.s()) {
            contentTracker.value = Unit
            throw NullPointerException()
        } else composer.w()
    }
}
