/*
 * Chooses how QuickFilter shows selection: Card through fill colors, Outline through its border.
 */
package dk.talromex.components.composables

public enum class QuickFilterStyle {
    Card,
    Outline,
}
