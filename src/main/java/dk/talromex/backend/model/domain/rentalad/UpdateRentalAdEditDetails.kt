/*
 * Carries an ad's editable details under snake_case JSON names for Jackson.
 */
package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only the description and the equipment kind list are required. goodToKnow and petsWelcome may be
 * null, so the pets flag has three states.
 */
data class UpdateRentalAdEditDetails(
    @param:JsonProperty("description")
    @get:JsonProperty("description")
    val description: String,
    @param:JsonProperty("good_to_know")
    @get:JsonProperty("good_to_know")
    val goodToKnow: String?,
    @param:JsonProperty("pets_welcome")
    @get:JsonProperty("pets_welcome")
    val petsWelcome: Boolean?,
    @param:JsonProperty("selected_equipment_kinds")
    @get:JsonProperty("selected_equipment_kinds")
    val selectedEquipmentKinds: List<String>,
)
