/*
 * Argument object that opens the internal features screen and carries no data.
 */
package dk.talromex.screens_mvp.internal

import dk.talromex.screens.ScreenArgs

data object InternalFeaturesScreenArgs : ScreenArgs
