/*
 * Two-value state for an inbox cell's dismiss drag: either its starting position or dismissed from
 * end to start.
 */
package dk.talromex.screens.main

internal enum class InboxCellDismissDraggableValue {
  EndToStartDismiss,
  StartingPosition,
}
