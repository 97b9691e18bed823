/*
 * Forwards text edits in two ways. Every raw change calls editionStartedListener at once. The
 * debounced callback from DelayedTextWatcher, 300 ms unless another delay is passed, hands the
 * text as a String to textChangedListener.
 */
package dk.talromex.view.listener

import dk.talromex.legacy.widgets.DelayedTextWatcher

class EditionStartedTrackingDelayedTextWatcher(
    textChangedDelayInMs: Long = TEXT_CHANGED_DELAY_IN_MILLIS,
    private val editionStartedListener: () -> Unit,
    private val textChangedListener: (String) -> Unit,
) : DelayedTextWatcher(textChangedDelayInMs) {

    override fun onDelayedTextChanged(s: CharSequence) =
        textChangedListener.invoke(s.toString())

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        super.onTextChanged(s, start, before, count)
        editionStartedListener.invoke()
    }

    companion object {

        private const val TEXT_CHANGED_DELAY_IN_MILLIS = 300L
    }
}
