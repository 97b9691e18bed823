/*
 * Argument singleton for the view components screen. It carries no values.
 */
package dk.talromex.screens_mvp.internal.components

import dk.talromex.screens.ScreenArgs

data object ViewComponentsScreenArgs : ScreenArgs
