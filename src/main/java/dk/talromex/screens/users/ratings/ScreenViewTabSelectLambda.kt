/*
 * Stores each clicked tab index in the shared MutableState, so anything that reads that state sees
 * the new selection.
 */
package dk.talromex.screens.users.ratings

import androidx.compose.runtime.MutableState

internal class ScreenViewTabSelectLambda(
    private val selectedUserActivityTypeTabIndex: MutableState<Int>,
) : (Int) -> Unit {
    override fun invoke(tabIndex: Int) {
        selectedUserActivityTypeTabIndex.value = tabIndex
    }
}
