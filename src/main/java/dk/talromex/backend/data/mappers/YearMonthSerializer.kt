/*
 * Stores a YearMonth in kotlinx serialization as its ISO year-month string and parses it back.
 */
package dk.talromex.backend.data.mappers

import java.time.YearMonth
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * YearMonthSerializer reads and writes a [YearMonth] as "yyyy-MM".
 */
object YearMonthSerializer : KSerializer<YearMonth> {
    /**
     * The STRING kind under the class's qualified name matches the single string that serialize
     * writes.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        YearMonth::class.qualifiedName!!,
        PrimitiveKind.STRING,
    )

    /**
     * parse expects a four-digit year, a hyphen and a two-digit month. Any other text throws
     * DateTimeParseException, which fails the decode.
     */
    override fun deserialize(decoder: Decoder): YearMonth = YearMonth.parse(
        decoder.decodeString()
    )

    /**
     * toString writes the same pattern and adds a leading '+' for years past 9999, which parse
     * also accepts.
     */
    override fun serialize(encoder: Encoder, value: YearMonth) = encoder.encodeString(
        value.toString()
    )
}
