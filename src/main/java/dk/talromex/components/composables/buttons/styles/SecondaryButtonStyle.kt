/*
 * Lists the secondary styles that ButtonDefaults.colors maps to colour pairs.
 */
package dk.talromex.components.composables.buttons.styles

enum class SecondaryButtonStyle {
    Blue,
    Disabled,
    Gray,
    Red,
}
