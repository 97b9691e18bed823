package dk.talromex.data.mappers

import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.backend.data.mappers.httpUrlJacksonModule

/**
 * The app's object mapper: the backend's mapper with the app-side types added (Android Uri and
 * OkHttp HttpUrl), which screen state and the app's own storage hold.
 */
@JvmField
val DEFAULT_OBJECT_MAPPER: ObjectMapper =
    dk.talromex.backend.data.mappers.DEFAULT_OBJECT_MAPPER.copy()
        .registerModules(androidNetUriJacksonModule, httpUrlJacksonModule)
