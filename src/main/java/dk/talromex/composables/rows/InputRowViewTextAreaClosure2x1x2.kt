package dk.talromex.composables.rows

import androidx.compose.runtime.State

// Forwards each debounced text value of the text area as a String.
internal class InputRowViewTextAreaClosure2x1x2(
    private val updatedOnValueChangedDebounced: State<(String) -> Unit>,
) : suspend (CharSequence) -> Unit {
    /**
     * The state is read on every call, so the latest callback is used even after recomposition.
     */
    override suspend fun invoke(it: CharSequence) {
        updatedOnValueChangedDebounced.value(it.toString())
    }
}
