package dk.talromex.screens.api

import dk.talromex.screens.ScreenArgs

interface ApiScreenArgs : ScreenArgs {
    /**
     * The backend endpoint path this screen loads its contents from.
     */
    val endpointPath: String
}
