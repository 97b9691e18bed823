/*
 * Serializable spacing scale whose seven steps encode as lowercase names p0 through p6.
 */
package dk.talromex.backend.model.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Spacing {
    @SerialName("p0") P0,
    @SerialName("p1") P1,
    @SerialName("p2") P2,
    @SerialName("p3") P3,
    @SerialName("p4") P4,
    @SerialName("p5") P5,
    @SerialName("p6") P6
}
