/*
 * Argument type with no values, since the screen needs no input.
 */
package dk.talromex.screens_mvp.internal.components

import dk.talromex.screens.ScreenArgs

data object StreamComponentsScreenArgs : ScreenArgs
