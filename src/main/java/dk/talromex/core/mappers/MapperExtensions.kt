package dk.talromex.core.mappers

import kotlinx.serialization.SerialName
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Serial names of classes and properties as kotlinx.serialization sees them, for serializers that
 * pick a subclass by the class discriminator themselves.
 */
object MapperExtensions {

    // The @SerialName of the class, or its qualified name as the plugin would use.
    fun KClass<*>.resolveSerialName(): String =
        java.getAnnotation(SerialName::class.java)?.value ?: requireNotNull(qualifiedName) { "Class $this has no name" }

    // The @SerialName of the class; a class without one can't be told apart by a discriminator.
    fun KClass<*>.requireSerialName(): String =
        requireNotNull(java.getAnnotation(SerialName::class.java)?.value) { "Class $this has no @SerialName" }

    // The @SerialName of the property, or its name as the plugin would use.
    fun KProperty<*>.requireSerialName(): String =
        annotations.filterIsInstance<SerialName>().firstOrNull()?.value ?: name

    // Whether the discriminator value read from the JSON names this class; a missing value matches none.
    fun KClass<*>.matchesDiscriminator(discriminator: String?): Boolean =
        discriminator != null && resolveSerialName() == discriminator
}
