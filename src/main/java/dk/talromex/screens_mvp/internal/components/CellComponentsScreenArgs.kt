/*
 * Parameterless ScreenArgs singleton that identifies the cell components screen when it is
 * started.
 */
package dk.talromex.screens_mvp.internal.components

import dk.talromex.screens.ScreenArgs

internal data object CellComponentsScreenArgs : ScreenArgs
