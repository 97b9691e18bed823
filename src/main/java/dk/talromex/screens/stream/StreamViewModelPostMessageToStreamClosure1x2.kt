/*
 * Clears the typed message text in the stream screen state after a message is posted. It reads the
 * current contents snapshot and writes a copy back through the view model's updateState.
 */
package dk.talromex.screens.stream

internal class StreamViewModelPostMessageToStreamClosure1x2(
    private val model: StreamViewModel,
    private val origin: StreamViewModel.MessageOrigin,
) : suspend (Unit) -> Unit {

    override suspend fun invoke(unit: Unit) {
        model.withStateSnapshotRequireContents { contents ->
            when (origin) {
                // Only messages sent from the input bar clear the typed text
                StreamViewModel.MessageOrigin.STREAM_INPUT_BAR -> {
                    // The copy keeps every other field and empties only messageInputText.
                    val newContents = contents.withNewContents(
                        contents.contents.copy(
                            messageInputText = "",
                        )
                    )

                    model.updateState(newContents)
                }
                else -> {}
            }
        }
    }
}
