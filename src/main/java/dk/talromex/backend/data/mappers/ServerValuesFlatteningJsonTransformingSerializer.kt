/*
 * Wraps a generated serializer so that the one property of type ApiScreenServerKeyValues appears
 * in JSON as extra top-level keys rather than as a nested object. Property serial names are found
 * by reflection when each subclass object is created. Decoding gathers every unrecognised
 * top-level key into that property, and encoding spreads it back out.
 */
package dk.talromex.backend.data.mappers

import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.HasServerKeyValues
import dk.talromex.core.mappers.MapperExtensions.requireSerialName
import kotlin.reflect.KClass
import kotlin.reflect.full.memberProperties
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonTransformingSerializer
import kotlinx.serialization.json.jsonObject

abstract class ServerValuesFlatteningJsonTransformingSerializer<T : HasServerKeyValues>(
    tClass: KClass<T>,
    val tSerializer: KSerializer<T>,
) : JsonTransformingSerializer<T>(tSerializer) {
    override val descriptor: SerialDescriptor = SerialDescriptor(
        serialName = "ServerValuesFlatteningJsonTransformingSerializer<${tClass.simpleName}>",
        original = tSerializer.descriptor
    )

    /**
     * first throws if no member property has ApiScreenServerKeyValues as its class, and the cast
     * fails for a property typed by a type parameter.
     */
    private val fieldSerialNameServerValues =
        tClass.memberProperties
            .first { (it.returnType.classifier as KClass<*>) == ApiScreenServerKeyValues::class }
            .requireSerialName()

    /**
     * These are the serial names of all the other properties; only keys with these names stay at
     * top level.
     */
    private val fieldSerialNameOthers = tClass.memberProperties
        .map { it.requireSerialName().takeUnless { fieldSerialNameServerValues == it } }
        .filterNotNull()

    /**
     * Example: with other field a and server field s, {a:1, x:2} becomes {a:1, s:{x:2}}, and an
     * incoming key named s is nested too, as s:{s:…}.
     */
    override fun transformDeserialize(element: JsonElement): JsonElement = JsonObject(
        element.jsonObject
            .filterKeys { it in fieldSerialNameOthers } +
            (fieldSerialNameServerValues to JsonObject(
                element.jsonObject
                    .filterKeys { it !in fieldSerialNameOthers }
            ))
    )

    /**
     * toMap keeps the last value for each key, so a server key that matches a field appearing
     * later is overwritten by it. A null or non-object server value makes jsonObject throw.
     */
    override fun transformSerialize(element: JsonElement): JsonElement = JsonObject(
        element.jsonObject.entries
            .flatMap { (key, value) ->
                when (key) {
                    fieldSerialNameServerValues -> value.jsonObject.toList()
                    else -> listOf(key to value)
                }
            }
            .toMap()
    )
}
