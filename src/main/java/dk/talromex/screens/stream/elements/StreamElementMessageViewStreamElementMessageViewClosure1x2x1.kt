/*
 * Click handler that takes no arguments and hands its captured message to
 * onTranslationBadgeClicked, so the callback gets the message this handler was built for.
 */
package dk.talromex.screens.stream.elements

import dk.talromex.backend.model.domain.stream.stream.StreamElement

internal class StreamElementMessageViewStreamElementMessageViewClosure1x2x1(
    private val onTranslationBadgeClicked: Function1<StreamElement.Message, Unit>,
    private val streamElement: StreamElement.Message
): Function0<Unit> {

    override fun invoke() {
        onTranslationBadgeClicked.invoke(streamElement)
    }
}
