/*
 * One serializable step: title, description, image Url and a flag marking the final step.
 */
package dk.talromex.screens.howitworks

import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer
import kotlinx.serialization.Serializable

@Serializable
data class HowItWorksStep(
    val isLast: Boolean,
    @Serializable(UrlSerializer::class)
    val imageUrl: Url,
    val title: String,
    val description: String,
)
