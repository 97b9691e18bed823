/*
 * KeylessInfo variant tagged single_car in JSON, carrying one car ID.
 */
package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("single_car")
data class SingleCar(@JsonProperty("car_id") val carId: Long) : KeylessInfo()
