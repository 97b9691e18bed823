/*
 * A damage detail counts as valid only when it has a non-blank description and at least one
 * picture.
 */
package dk.talromex.presentation

import dk.talromex.backend.model.domain.rental.RentalAdDamageDetail
import dk.talromex.core.text.isNotBlank

fun RentalAdDamageDetail.isValid(): Boolean =
    description != null && description.isNotBlank() &&
    pictures.isNotEmpty()
