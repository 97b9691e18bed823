package dk.talromex.screens.main

import dk.talromex.screens.ScreenArgs

/**
 * The list-your-car tab takes no arguments, so one instance serves every start.
 */
data object ListYourCarTabScreenArgs : ScreenArgs
