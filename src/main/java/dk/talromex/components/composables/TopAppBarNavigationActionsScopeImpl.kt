/*
 * Reuses the action scope's forwarding to the wrapped RowScope for navigation content and adds
 * nothing of its own.
 */
package dk.talromex.components.composables

import androidx.compose.foundation.layout.RowScope

internal class TopAppBarNavigationActionsScopeImpl(
    rowScope: RowScope
) : TopAppBarActionsScopeImpl(rowScope), TopAppBarNavigationActionsScope
