package dk.talromex.screens.howitworks

import io.ktor.http.Url
import kotlinx.serialization.Serializable

/**
 * isLast is stored on each step, not worked out from its list position.
 */
@Serializable
data class HowItWorksStep(
    val isLast: Boolean,
    val imageUrl: Url,
    val title: String,
    val description: String,
)
