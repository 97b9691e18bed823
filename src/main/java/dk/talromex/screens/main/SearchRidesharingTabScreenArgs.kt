/*
 * A singleton that carries no arguments for opening the ridesharing search tab.
 */
package dk.talromex.screens.main

import dk.talromex.screens.ScreenArgs

data object SearchRidesharingTabScreenArgs : ScreenArgs
