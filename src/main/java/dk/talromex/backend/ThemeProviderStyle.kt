/*
 * Gives each theme style the lowercase string the backend expects. JvmName makes Java see this
 * property in ThemeProviderKt.
 */
@file:JvmName("ThemeProviderKt")

package dk.talromex.backend

/**
 * Returns the name of this style as in expected by the backend.
 */
val ThemeProvider.Style.apiName: String
    get() {
        return when (this) {
            ThemeProvider.Style.Dark -> "dark"
            ThemeProvider.Style.Light -> "light"
            ThemeProvider.Style.Unknown -> "unknown"
        }
    }
