/*
 * Adds null-returning number accessors on JsonPrimitive and a Jackson module that routes server
 * values through the kotlinx serializer.
 */
package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.fasterxml.jackson.databind.module.SimpleModule
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import dk.talromex.backend.model.domain.ApiScreenServerValue
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.double
import kotlinx.serialization.json.long

/**
 * runCatching turns a parse failure into null: content "2" gives 2.0, "abc" gives null.
 */
internal val JsonPrimitive.doubleOrNull: Double?
    get() = runCatching { double }.getOrNull()

/**
 * Content "2.5" is not a whole number, so long throws and this yields null.
 */
internal val JsonPrimitive.longOrNull: Long?
    get() = runCatching { long }.getOrNull()

/**
 * Lets Jackson (saved screen state) carry server values: the value's JSON is read and written by
 * ApiScreenServerValueSerializer, so both mappers agree on its shape.
 */
internal val apiScreenServerValueJacksonModule by lazy {
    // Built on first access only, then the same module instance is reused.
    SimpleModule()
        .apply {
            addDeserializer(
                ApiScreenServerValue::class.java,
                object : StdDeserializer<ApiScreenServerValue>(ApiScreenServerValue::class.java) {
                    // Reads the current value's subtree, renders it back to text and decodes that
                    // with DEFAULT_JSON.
                    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): ApiScreenServerValue =
                        DEFAULT_JSON.decodeFromString(ApiScreenServerValueSerializer, p.readValueAsTree<JsonNode>().toString())
                },
            )
            addSerializer(
                object : StdSerializer<ApiScreenServerValue>(ApiScreenServerValue::class.java) {
                    override fun serialize(value: ApiScreenServerValue, gen: JsonGenerator, provider: SerializerProvider) {
                        // writeRawValue copies the string verbatim, so Jackson neither escapes nor
                        // checks it.
                        gen.writeRawValue(DEFAULT_JSON.encodeToString(ApiScreenServerValueSerializer, value))
                    }
                },
            )
        }
}
