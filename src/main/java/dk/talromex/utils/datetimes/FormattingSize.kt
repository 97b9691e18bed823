/*
 * Two formatting sizes, serialized as "medium" and "small".
 */
package dk.talromex.utils.datetimes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class FormattingSize {
    @SerialName("medium") MEDIUM, @SerialName("small") SMALL;
    /**
     * Returns a fixed English display name, the same for every locale.
     */
    public val presentationString: String
        get() = when (this) {
            MEDIUM -> "Medium"
            SMALL -> "Small"
        }
}
