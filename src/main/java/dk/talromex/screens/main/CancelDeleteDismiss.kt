/*
 * Click handler that sets the shared pending-delete id to null through a delegated property, which
 * closes the confirmation dialog.
 */
package dk.talromex.screens.main

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue

internal class CancelDeleteDismiss(
    private val confirmDeleteListingForIdDelegate: MutableState<Long?>,
) : () -> Unit {
    private var confirmDeleteListingForId: Long? by confirmDeleteListingForIdDelegate

    override fun invoke() {
        confirmDeleteListingForId = null
    }
}
