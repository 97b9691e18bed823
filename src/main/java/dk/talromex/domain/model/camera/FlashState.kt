/*
 * Camera flash setting, serialized as the lowercase names "off" and "on".
 */
package dk.talromex.domain.model.camera

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class FlashState {
    @SerialName("off")
    OFF,

    @SerialName("on")
    ON,
}
