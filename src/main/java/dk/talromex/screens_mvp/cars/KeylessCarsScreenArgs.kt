/*
 * Marks the keyless cars screen as one that takes no arguments.
 */
package dk.talromex.screens_mvp.cars

import dk.talromex.screens.ScreenArgs

data object KeylessCarsScreenArgs : ScreenArgs
