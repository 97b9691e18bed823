package dk.talromex.screens.users.ratings

import androidx.compose.runtime.MutableState as l0_2

/**
 * Forwards a tab selection to ScreenView2, which holds the selected index state.
 */
internal class ScreenViewTabSelectLambda(
    private val selectedUserActivityTypeTabIndex: l0_2<Int>,
) : (Int) -> Unit {
    override fun invoke(tabIndex: Int) {
        selectedUserActivityTypeTabIndex.value = tabIndex
    }
}
