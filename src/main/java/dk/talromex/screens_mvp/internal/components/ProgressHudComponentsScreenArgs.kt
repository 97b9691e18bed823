/*
 * Argument-free singleton passed as the HUD screen's ScreenArgs.
 */
package dk.talromex.screens_mvp.internal.components

import dk.talromex.screens.ScreenArgs

data object ProgressHudComponentsScreenArgs : ScreenArgs
