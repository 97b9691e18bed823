/*
 * Converts DetourPreference to and from a string form, and exposes a lazily built Jackson module
 * that registers the matching serializer and deserializer.
 */
package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.databind.module.SimpleModule
import dk.talromex.backend.model.domain.DetourPreference
import dk.talromex.backend.model.domain.FlexibleDetour
import dk.talromex.backend.model.domain.LimitedDetour
import dk.talromex.backend.model.domain.NoDetour

private const val LIMITED_DETOUR_MINUTES_SUFFIX = "_minutes"

val detourPreferenceJacksonModule: SimpleModule by lazy {
    SimpleModule().apply {
        addSerializer(DetourPreferenceSerializer())
        addDeserializer(DetourPreference::class.java, DetourPreferenceDeserializer())
    }
}

fun DetourPreference.asString(): String = when (this) {
    NoDetour -> "none"
    is LimitedDetour -> "${minutes}$LIMITED_DETOUR_MINUTES_SUFFIX"
    FlexibleDetour -> "flexible"
}

/**
 * Inverse of asString: "none" and "flexible" match their objects, and anything else has the suffix
 * stripped. So "15_minutes" gives LimitedDetour(15), while non-numeric text throws
 * NumberFormatException.
 */
fun String.toDetourPreference(): DetourPreference = when (this) {
    NoDetour.asString() -> NoDetour
    FlexibleDetour.asString() -> FlexibleDetour
    else -> LimitedDetour(minutes = removeSuffix(LIMITED_DETOUR_MINUTES_SUFFIX).toInt())
}
