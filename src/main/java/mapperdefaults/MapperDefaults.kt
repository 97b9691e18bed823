package mapperdefaults

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.BeanDescription
import com.fasterxml.jackson.databind.DeserializationConfig
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JavaType
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializationConfig
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.module.SimpleDeserializers
import com.fasterxml.jackson.databind.module.SimpleModule
import com.fasterxml.jackson.databind.module.SimpleSerializers
import dk.talromex.backend.data.mappers.DEFAULT_JSON
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.serializer

/**
 * The backend mapper's common settings: a model that declares its JSON form with
 * kotlinx.serialization (@Serializable, its serial names and class discriminators) is read and
 * written in that form, by the backend DEFAULT_JSON (the core one with the backend's fallbacks); a subtype of a
 * serializable sealed type is written with its type; every other class stays Jackson's.
 */
fun ObjectMapper.withDefaultSettings(): ObjectMapper =
    registerModule(
        SimpleModule("kotlinx-serializable-models").apply {
            setDeserializers(object : SimpleDeserializers() {
                override fun findBeanDeserializer(type: JavaType, config: DeserializationConfig, beanDesc: BeanDescription): JsonDeserializer<*>? =
                    type.kotlinxSerializer()?.let { serializer ->
                        object : JsonDeserializer<Any?>() {
                            override fun deserialize(p: JsonParser, ctxt: DeserializationContext): Any? =
                                DEFAULT_JSON.decodeFromString(serializer, p.readValueAsTree<JsonNode>().toString())
                        }
                    } ?: super.findBeanDeserializer(type, config, beanDesc)

                // A serializable enum is written in its serial names, so it is read in them too.
                override fun findEnumDeserializer(type: Class<*>, config: DeserializationConfig, beanDesc: BeanDescription): JsonDeserializer<*>? =
                    findBeanDeserializer(config.constructType(type), config, beanDesc)
            })
            setSerializers(object : SimpleSerializers() {
                override fun findSerializer(config: SerializationConfig, type: JavaType, beanDesc: BeanDescription): JsonSerializer<*>? =
                    type.kotlinxSerializer()?.let { type.rawClass.sealedSupertypeSerializer() ?: it }?.let { serializer ->
                        object : JsonSerializer<Any?>() {
                            override fun serialize(value: Any?, gen: JsonGenerator, serializers: SerializerProvider) {
                                gen.writeRawValue(DEFAULT_JSON.encodeToString(serializer, value))
                            }
                        }
                    } ?: super.findSerializer(config, type, beanDesc)
            })
        },
    )

@Suppress("UNCHECKED_CAST")
private fun JavaType.kotlinxSerializer(): KSerializer<Any?>? =
    if (rawClass.isAnnotationPresent(Serializable::class.java)) {
        runCatching { serializer(toReflectType()) as KSerializer<Any?> }.getOrNull()
    } else {
        null
    }

/**
 * A subtype of a serializable sealed type is written by that type's serializer (as kotlinx writes it
 * under its sealed type), so its serial name goes out under the class discriminator.
 */
@OptIn(ExperimentalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
private fun Class<*>.sealedSupertypeSerializer(): KSerializer<Any?>? =
    (interfaces.toList() + listOfNotNull(superclass)).firstNotNullOfOrNull { supertype ->
        supertype.takeIf { it.isAnnotationPresent(Serializable::class.java) }
            ?.let { runCatching { serializer(it) as KSerializer<Any?> }.getOrNull() }
            ?.takeIf { it.descriptor.kind == PolymorphicKind.SEALED }
            ?: supertype.sealedSupertypeSerializer()
    }

private fun JavaType.toReflectType(): Type =
    if (containedTypeCount() == 0) {
        rawClass
    } else {
        val arguments = (0 until containedTypeCount()).map { containedType(it).toReflectType() }.toTypedArray()
        object : ParameterizedType {
            override fun getRawType(): Type = rawClass
            override fun getActualTypeArguments(): Array<Type> = arguments
            override fun getOwnerType(): Type? = rawClass.declaringClass
        }
    }
