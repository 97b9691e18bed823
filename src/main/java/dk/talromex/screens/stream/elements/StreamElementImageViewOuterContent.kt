/*
 * A two-argument content lambda carrying the image content's inputs (tracker, scope, avatar URL,
 * side, margins, element and listeners) along with a CompositionSource, a Channel and nullable
 * start and end states. When the low two bits of changed equal 2 and s() is true, invoke calls w()
 * and returns Unit without reading any field.
 */
package dk.talromex.screens.stream.elements

import dk.talromex.backend.model.domain.stream.stream.StreamElement
import io.ktor.http.Url
import kotlinx.coroutines.channels.Channel
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import androidx.constraintlayout.compose.CompositionSource
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState
import kotlin.Unit
import kotlin.jvm.functions.Function2
import androidx.constraintlayout.compose.ConstraintLayoutScope

class StreamElementImageViewOuterContent(
    val contentTracker: MutableState<Unit>,
    compositionSource: CompositionSource,
    val scope: ConstraintLayoutScope,
    val channel: Channel,
    val start: MutableState<Any?>,
    val end: MutableState<Any?>,
    val avatarUrl: Url?,
    val side: StreamElement.Side,
    val onAvatarClickedListener: Function0<Unit>?,
    val startMargin: Float,
    val endMargin: Float,
    val streamElement: StreamElement.Image,
    val onImageClickedListener: Function0<Unit>?,
    val onUrlClicked: Function1<in Url, Unit>,
) : Lambda(2), Function2<Composer, Int, Unit> {
    /**
     * The source is copied into a nullable var, so unlike the constructor parameter it may later
     * hold null.
     */
    var compositionSource: CompositionSource? = compositionSource

    override fun invoke(composer: Composer, changed: Int): Unit {
        if ((changed and 3) != 2 || !composer.s()) {
            contentTracker.value = Unit.a
            throw NullPointerException()
        }
        composer.w()
        return Unit.a
    }
}
