/*
 * Dismisses the dropdown menu by setting the shared Compose state to false.
 */
package dk.talromex.screens.stream

import androidx.compose.runtime.MutableState

internal class StreamActivityScreenViewClosure3x1x3x1x2x1x1(
    private val showDropDownMenu: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDropDownMenu.value = false
    }
}
