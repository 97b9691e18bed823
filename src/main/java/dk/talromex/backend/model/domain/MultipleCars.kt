/*
 * A KeylessInfo variant that carries no data, tagged multiple_cars for Jackson.
 */
package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("multiple_cars")
data object MultipleCars: KeylessInfo()
