@file:JvmName("CommonMappersKt")

package dk.talromex.backend.data.mappers

import kotlinx.serialization.json.Json

// Uses the core configuration unchanged.
val DEFAULT_JSON: Json = Json(from = dk.talromex.core.mappers.DEFAULT_JSON) {
}
