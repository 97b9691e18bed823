/*
 * Holds rental ad search filters, serialized under snake_case names, and every change returns a
 * new copy. toggle adds or removes one option value and passes the list to update, which replaces
 * that key's whole list; reset drops the key entirely.
 */
package dk.talromex.domain.model.rental

import dk.talromex.backend.model.domain.Classification
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchRentalAdsFilter(
    @SerialName("max_price") val maxPrice: Int?,
    @SerialName("min_price") val minPrice: Int?,
    @SerialName("radius_meters") val radiusMeters: Int?,
    @SerialName("selected_classifications")
    val selectedClassifications: List<Classification>,
    @SerialName("selected_options")
    val selectedOptions: Map<String, List<String>>,
) {
    fun reset(key: String): SearchRentalAdsFilter = copy(
        selectedOptions = selectedOptions.filterNot { (option, _) ->
            option == key
        },
    )

    fun toggle(key: String, value: String): SearchRentalAdsFilter {
        val previousValues = selectedOptions.getOrDefault(key = key, defaultValue = emptyList())
        val selected = value in previousValues
        val updated = when {
            // A value already present is removed, even under sort_by, which can leave an empty
            // list stored under the key.
            selected -> previousValues - value
            // Sorting keeps a single selected value.
            key == "sort_by" -> listOf(value)
            else -> previousValues + value
        }
        return update(key, updated)
    }

    fun update(key: String, values: List<String>): SearchRentalAdsFilter = copy(
        selectedOptions = selectedOptions + (key to values),
    )

    /**
     * Radius and each price bound count as one when set, plus one per classification and per
     * option value; radius set, two classifications and sort_by [x] give 4.
     */
    fun getAppliedFiltersCount(): Int {
        return (radiusMeters?.let { 1 } ?: 0) +
            selectedClassifications.size +
            (maxPrice?.let { 1 } ?: 0) +
            (minPrice?.let { 1 } ?: 0) +
            selectedOptions.values.sumOf { it.size }
    }
}
