package dk.talromex.backend.data.mappers

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.double
import kotlinx.serialization.json.long

/**
 * Returns null instead of throwing when the content is not a valid double, for example a quoted
 * word.
 */
internal val JsonPrimitive.doubleOrNull: Double?
    get() = runCatching { double }.getOrNull()

/**
 * Returns null when the content is not a whole number within Long range, such as "1.5".
 */
internal val JsonPrimitive.longOrNull: Long?
    get() = runCatching { long }.getOrNull()
