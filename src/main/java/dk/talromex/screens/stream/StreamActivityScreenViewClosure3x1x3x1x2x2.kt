/*
 * Supplies the dropdown menu's two items: view profile and report. Each click sets
 * showDropDownMenu to false, closing the menu, and then tells the activity's view model which
 * action was chosen. The menu state is passed in rather than created here, so these clicks close
 * the same menu that the caller shows and hides with that state.
 */
package dk.talromex.screens.stream

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class StreamActivityScreenViewClosure3x1x3x1x2x2Body(
    private val activity: StreamActivity,
    private val showDropDownMenu: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        DropdownMenuItem(
            text = ComposableSingletonsStreamActivity.viewProfileTitle,
            onClick = {
                showDropDownMenu.value = false
                activity.viewModel.onActionMoreViewProfileClicked()
            }
        )

        DropdownMenuItem(
            text = ComposableSingletonsStreamActivity.reportTitle,
            onClick = {
                showDropDownMenu.value = false
                activity.viewModel.onActionMoreReportClicked()
            }
        )
    }
}

internal fun StreamActivityScreenViewClosure3x1x3x1x2x2(activity: StreamActivity, showDropDownMenu: MutableState<Boolean>): @Composable (ColumnScope) -> Unit {
    val body = StreamActivityScreenViewClosure3x1x3x1x2x2Body(activity, showDropDownMenu)
    return { p1 -> body(p1) }
}
