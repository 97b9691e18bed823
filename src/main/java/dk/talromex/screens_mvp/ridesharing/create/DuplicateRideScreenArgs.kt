/*
 * Duplicate-ride screen arguments, a singleton carrying no data.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.screens.ScreenArgs

data object DuplicateRideScreenArgs : ScreenArgs
