/*
 * Enumerates the two horizontal sides, LEFT and RIGHT, that an icon can take.
 */
package dk.talromex.components.composables

enum class IconPosition {
    LEFT, RIGHT
}
