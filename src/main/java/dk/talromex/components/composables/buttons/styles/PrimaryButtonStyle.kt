/*
 * Lists the primary styles that ButtonDefaults.colors maps to colour pairs.
 */
package dk.talromex.components.composables.buttons.styles

enum class PrimaryButtonStyle {
    Blue,
    Disabled,
    Gray,
    Red,
}
