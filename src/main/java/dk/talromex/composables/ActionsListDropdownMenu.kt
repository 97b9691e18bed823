/*
 * Turns a nullable actions list into a dropdown menu: a non-null list opens the menu, and tapping
 * an entry passes that entry's action to onAction.
 */
package dk.talromex.composables

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.components.composables.DropdownMenu
import dk.talromex.components.theme.TalroMexTheme

/**
 * Shows the actions of [actionsList] as a menu while it is not null; destructive actions are red.
 */
@Composable
fun ActionsListDropdownMenu(
    actionsList: Action.UIAction.ActionsList?,
    onAction: (Action) -> Unit,
    onDismiss: () -> Unit,
) {
    // The menu is open exactly while a list is given, so the caller closes it by passing null
    // again. Tapping an item does not call onDismiss on its own.
    DropdownMenu(
        expanded = actionsList != null,
        onDismissRequest = onDismiss,
    ) {
        // Entries appear in the order of the list.
        actionsList?.actions?.forEach { listAction ->
            DropdownMenuItem(
                text = {
                    Text(
                        text = listAction.title,
                        style = TalroMexTheme.typography.bodyM,
                        color = if (listAction.destructive) {
                            TalroMexTheme.colors.foregroundRed60
                        } else {
                            TalroMexTheme.colors.foregroundGray100
                        },
                    )
                },
                onClick = { onAction(listAction.action) },
            )
        }
    }
}
