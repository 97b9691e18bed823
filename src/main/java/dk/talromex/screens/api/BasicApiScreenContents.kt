/*
 * Serializable screen contents that hold only a BasicApiModel.
 */
package dk.talromex.screens.api

import dk.talromex.backend.model.domain.apiscreen.BasicApiModel
import kotlinx.serialization.Serializable

@Serializable
data class BasicApiScreenContents(
    override val model: BasicApiModel,
) : ApiScreenContents<BasicApiModel>
