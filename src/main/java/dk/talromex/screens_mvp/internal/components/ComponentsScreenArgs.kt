/*
 * Parameterless ScreenArgs singleton that starts the components menu screen.
 */
package dk.talromex.screens_mvp.internal.components

import dk.talromex.screens.ScreenArgs

data object ComponentsScreenArgs : ScreenArgs
