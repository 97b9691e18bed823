/*
 * Holds the arguments for a screen that edits one multi-select filter, and lets kotlinx
 * serialization carry them as a single string. The serializer packs the four fields into a JSON
 * array with the app's Jackson mapper and rebuilds them by position. Serialize and deserialize
 * must therefore keep the same field order.
 */
package dk.talromex.screens.users

import com.fasterxml.jackson.annotation.JsonIgnore
import dk.talromex.backend.model.domain.users.UserRentalsAll
import dk.talromex.data.mappers.DEFAULT_OBJECT_MAPPER
import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Sends kotlinx serialization through the custom serializer below, so the nested models are
 * handled by the Jackson mapper.
 */
@Serializable(with = RentalsAllEditFilterMultiSelectScreenArgsSerializer::class)
data class RentalsAllEditFilterMultiSelectScreenArgs(
  val screen: UserRentalsAll.Filter.Screen,
  val serverKey: String,
  val settingsMultiSelect: UserRentalsAll.Filter.Settings.MultiSelect,
  val updatedServerKeyValues: RentalsAllScreenContents.ServerKeyValues
) : ScreenArgs {
  /**
   * Keeps the interface's default value but hides the getter from Jackson, so it is not written
   * with the args.
   */
  @get:JsonIgnore
  override val rootScreenRelaunch: Boolean
    get() = super.rootScreenRelaunch

  override val isFlowRoot: Boolean get() = super.isFlowRoot

  @JsonIgnore
  override fun isSameScreenThan(args: ScreenArgs): Boolean = super.isSameScreenThan(args)
}

/**
 * The args' models are written for Jackson only: the args travel as the app's Jackson form of their
 * fields, in a string. Field by field: the app's mapper writes a @Serializable class (these args) through
 * its kotlinx serializer, which is this one.
 */
internal object RentalsAllEditFilterMultiSelectScreenArgsSerializer : KSerializer<RentalsAllEditFilterMultiSelectScreenArgs> {
    /**
     * Declared as a primitive string because the whole args object travels as one encoded string.
     */
    override val descriptor = PrimitiveSerialDescriptor(RentalsAllEditFilterMultiSelectScreenArgs::class.qualifiedName!!, PrimitiveKind.STRING)

    /**
     * Writes an array such as [screen JSON, "key", settings JSON, values JSON]; this list order
     * sets the indices deserialize reads.
     */
    override fun serialize(encoder: Encoder, value: RentalsAllEditFilterMultiSelectScreenArgs) = encoder.encodeString(
        DEFAULT_OBJECT_MAPPER.writeValueAsString(listOf(value.screen, value.serverKey, value.settingsMultiSelect, value.updatedServerKeyValues))
    )

    override fun deserialize(decoder: Decoder): RentalsAllEditFilterMultiSelectScreenArgs {
        val fields = DEFAULT_OBJECT_MAPPER.readTree(decoder.decodeString())
        // Reads positions 0 to 3 in the order serialize wrote them and converts each node back to
        // its model type; serverKey is taken as the node's text.
        return RentalsAllEditFilterMultiSelectScreenArgs(
            DEFAULT_OBJECT_MAPPER.treeToValue(fields[0], UserRentalsAll.Filter.Screen::class.java),
            fields[1].asText(),
            DEFAULT_OBJECT_MAPPER.treeToValue(fields[2], UserRentalsAll.Filter.Settings.MultiSelect::class.java),
            DEFAULT_OBJECT_MAPPER.treeToValue(fields[3], RentalsAllScreenContents.ServerKeyValues::class.java),
        )
    }
}
