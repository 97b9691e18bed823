/*
 * Gives each Style a fixed lowercase string; the when covers all three values, so it never yields
 * null.
 */
@file:JvmName("ThemeProviderKt")

package dk.talromex.backend

val ThemeProvider.Style.apiName: String?
    get() = when (this) {
        ThemeProvider.Style.Dark -> "dark"
        ThemeProvider.Style.Light -> "light"
        ThemeProvider.Style.Unknown -> "unknown"
    }
