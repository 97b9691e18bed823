/*
 * Wraps one typed value exchanged with a server screen in a closed set of variants: boolean,
 * double, long, int, float, string, string list, key-values or uploaded image. The companion's
 * newValue overloads pick a variant from the argument's static type, widening Float to Double and
 * Int to Long, so they never build the Int or Float variants. Each ifXOrNull property is a safe
 * cast that returns the payload only when the receiver is exactly that variant, and null
 * otherwise. The interface and every variant route serialization through
 * ApiScreenServerValueSerializer.
 */
package dk.talromex.backend.model.domain

import dk.talromex.backend.data.mappers.ApiScreenServerValueSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(ApiScreenServerValueSerializer::class)
public sealed interface ApiScreenServerValue {
  public companion object {
    public fun newValue(value: Double): DoubleApiScreenServerValue = DoubleApiScreenServerValue(value)

    /**
     * Widening means newValue(1.5f) yields DoubleApiScreenServerValue(1.5), not
     * FloatApiScreenServerValue.
     */
    public fun newValue(value: Float): DoubleApiScreenServerValue = DoubleApiScreenServerValue(value.toDouble())

    /**
     * newValue(3) gives LongApiScreenServerValue(3L), which is not equal to
     * IntApiScreenServerValue(3), because data-class equality also compares the class.
     */
    public fun newValue(value: Int): LongApiScreenServerValue = LongApiScreenServerValue(value.toLong())

    public fun newValue(value: Long): LongApiScreenServerValue = LongApiScreenServerValue(value)

    public fun newValue(value: Boolean): BooleanApiScreenServerValue = BooleanApiScreenServerValue(value)

    public fun newValue(value: List<String>): ListOfStringApiScreenServerValue = ListOfStringApiScreenServerValue(value)

    public fun newValue(value: ApiScreenServerKeyValues): ServerKeyValuesApiScreenServerValue = ServerKeyValuesApiScreenServerValue(value)

    public fun newValue(value: String): StringApiScreenServerValue = StringApiScreenServerValue(value)
  }


  public val ifBooleanOrNull: Boolean?
    get() = (this as? BooleanApiScreenServerValue)?.value

  /**
   * Repeating the serializer on each variant keeps encoding the same when a value is serialized
   * through its concrete type.
   */
  @Serializable(ApiScreenServerValueSerializer::class)
  public data class BooleanApiScreenServerValue(
    public val value: Boolean,
  ) : ApiScreenServerValue {
    public companion object {
    }
  }

  public val ifDoubleOrNull: Double?
    get() = (this as? DoubleApiScreenServerValue)?.value

  @Serializable(ApiScreenServerValueSerializer::class)
  public data class DoubleApiScreenServerValue(
    public val value: Double,
  ) : ApiScreenServerValue {
    public companion object {
    }
  }

  public val ifListOfStringOrNull: List<String>?
    get() = (this as? ListOfStringApiScreenServerValue)?.value

  @Serializable(ApiScreenServerValueSerializer::class)
  public data class ListOfStringApiScreenServerValue(
    public val value: List<String>,
  ) : ApiScreenServerValue {
    public companion object {
    }
  }

  /**
   * Matches only LongApiScreenServerValue, so an IntApiScreenServerValue yields null here and
   * callers accepting either must also try ifIntOrNull.
   */
  public val ifLongOrNull: Long?
    get() = (this as? LongApiScreenServerValue)?.value

  @Serializable(ApiScreenServerValueSerializer::class)
  public data class LongApiScreenServerValue(
    public val value: Long,
  ) : ApiScreenServerValue {
    public companion object {
    }
  }

  public val ifServerKeyValuesOrNull: ApiScreenServerKeyValues?
    get() = (this as? ServerKeyValuesApiScreenServerValue)?.value

  @Serializable(ApiScreenServerValueSerializer::class)
  public data class ServerKeyValuesApiScreenServerValue(
    public val value: ApiScreenServerKeyValues,
  ) : ApiScreenServerValue {
    public companion object {
    }
  }

  public val ifStringOrNull: String?
    get() = (this as? StringApiScreenServerValue)?.value

  @Serializable(ApiScreenServerValueSerializer::class)
  public data class StringApiScreenServerValue(
    public val value: String,
  ) : ApiScreenServerValue {
    public companion object {
    }
  }

  /**
   * The variants below are the ones the Jackson ApiScreenServerValueDeserializer produces and
   * the screens post: an Int or Float as read, an array of strings, and an uploaded image file.
   */
  public val ifIntOrNull: Int?
    get() = (this as? IntApiScreenServerValue)?.value

  @Serializable(ApiScreenServerValueSerializer::class)
  public data class IntApiScreenServerValue(
    public val value: Int,
  ) : ApiScreenServerValue

  /**
   * Returns null for DoubleApiScreenServerValue, even though newValue(Float) produces that class.
   */
  public val ifFloatOrNull: Float?
    get() = (this as? FloatApiScreenServerValue)?.value

  @Serializable(ApiScreenServerValueSerializer::class)
  public data class FloatApiScreenServerValue(
    public val value: Float,
  ) : ApiScreenServerValue

  /**
   * ifListOfStringOrNull returns null for this variant, because its cast targets
   * ListOfStringApiScreenServerValue even though both hold List<String>.
   */
  @Serializable(ApiScreenServerValueSerializer::class)
  public data class ArrayOfStringApiScreenServerValue(
    public val value: List<String>,
  ) : ApiScreenServerValue

  public val ifUploadedImageOrNull: UploadedImage?
    get() = (this as? UploadedImageApiScreenServerValue)?.value

  @Serializable(ApiScreenServerValueSerializer::class)
  public data class UploadedImageApiScreenServerValue(
    public val value: UploadedImage,
  ) : ApiScreenServerValue
}
