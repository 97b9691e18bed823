package dk.talromex.screens.api

import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.screens.ScreenArgs

interface ApiScreenArgs : ScreenArgs {
    /**
     * The backend endpoint path this screen loads its contents from.
     */
    val endpointPath: String

    /**
     * Key values the screen starts from; null when the args carry none.
     */
    val serverKeyValues: ApiScreenServerKeyValues?
        get() = null
}
