/*
 * Describes one condition-photo step of a rental contract flow, made of display text, an asset and
 * a photo name, and read from JSON by Jackson.
 */
package dk.talromex.presenter.model

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhotoName
import dk.talromex.components.assets.Asset

data class RentalContractConditionPhotoFlowStep(@JsonProperty("title") val title: String,
                                                @JsonProperty("subtitle") val subtitle: String,
                                                @JsonProperty("asset") val asset: Asset,
                                                @JsonProperty("name") val name: RentalContractConditionPhotoName)
