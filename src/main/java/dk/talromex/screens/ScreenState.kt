package dk.talromex.screens

/**
 * Only the with-contents state counts; the exhaustive when forces a decision for any new state.
 */
fun <Contents> ScreenState<Contents>.hasContents(): Boolean = when (this) {
    is ScreenState.ScreenStateWithContents<*> -> true
    is ScreenState.Initializing -> false
    is ScreenState.Loading -> false
    is ScreenState.Failed -> false
}
