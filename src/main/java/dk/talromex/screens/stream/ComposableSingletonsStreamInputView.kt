/*
 * Supplies one shared no-op composable that can fill a ColumnScope content slot.
 */
package dk.talromex.screens.stream

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object ComposableSingletonsStreamInputView {
    // Content slot that renders nothing
    internal val emptyContent: @Composable ColumnScope.() -> Unit = {}
}
