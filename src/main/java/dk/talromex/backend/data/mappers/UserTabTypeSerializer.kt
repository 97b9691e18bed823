/*
 * Writes a UserTabType as its identifier string. Reading looks for an object subclass with a
 * matching identifier and otherwise falls back to a Screen tab that holds the raw identifier.
 */
package dk.talromex.backend.data.mappers

import dk.talromex.backend.model.domain.users.UserTabType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object UserTabTypeSerializer : KSerializer<UserTabType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        UserTabType::class.qualifiedName!!,
        PrimitiveKind.STRING
    )

    /**
     * sealedSubclasses is scanned through reflection on every decode. Subclasses that are classes
     * have no objectInstance and are skipped, and if two objects share an identifier, the first
     * one wins.
     */
    override fun deserialize(decoder: Decoder): UserTabType {
        val identifier = decoder.decodeString()
        // Known tabs are the object subclasses; any other identifier becomes a screen tab
        return UserTabType::class.sealedSubclasses.mapNotNull { it.objectInstance }
            .firstOrNull { it.identifier == identifier }
            ?: UserTabType.Screen(identifier)
    }

    /**
     * A Screen whose identifier equals an object tab's identifier reads back as that object, not
     * as a Screen.
     */
    override fun serialize(encoder: Encoder, value: UserTabType) {
        encoder.encodeString(value.identifier)
    }
}
