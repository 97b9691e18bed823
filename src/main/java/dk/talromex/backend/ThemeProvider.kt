/*
 * Describes the system appearance as one of three styles, with Unknown for undetermined.
 */
package dk.talromex.backend

interface ThemeProvider {
    enum class Style {
        Dark,
        Light,

        Unknown,
    }

    val currentSystemStyle: Style
}
