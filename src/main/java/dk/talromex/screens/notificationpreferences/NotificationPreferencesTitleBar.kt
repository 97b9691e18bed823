/*
 * Shows the localized notification preferences title through TopAppBarTitle, and can only be
 * called inside a ColumnScope.
 */
package dk.talromex.screens.notificationpreferences

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.ColumnScope

@Composable
fun ColumnScope.renderTitleBar() {
    TopAppBarTitle(L10n.NotificationPreferences.title)
}
