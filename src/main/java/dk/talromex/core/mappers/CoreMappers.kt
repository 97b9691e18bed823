@file:JvmName("CoreMappersKt")

package dk.talromex.core.mappers

import kotlinx.serialization.json.Json

// Keys that the backend adds and the models don't know are skipped rather than failing the decode.
val DEFAULT_JSON: Json = Json {
    ignoreUnknownKeys = true
}
