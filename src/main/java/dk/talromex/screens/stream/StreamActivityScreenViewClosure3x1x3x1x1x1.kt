/*
 * Opens the dropdown menu by setting the shared Compose state to true.
 */
package dk.talromex.screens.stream

import androidx.compose.runtime.MutableState

internal class StreamActivityScreenViewClosure3x1x3x1x1x1(
    private val showDropDownMenu: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDropDownMenu.value = true
    }
}
