/*
 * Represents a bar-chart time-axis point as either a year and month or a whole year, serialized
 * polymorphically through the sealed interface.
 */
package dk.talromex.screens.internal.components.rows.bar_chart

import dk.talromex.backend.data.mappers.YearMonthSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.YearMonth

@Serializable
sealed interface TimeAxisValue {
    @Serializable
    @SerialName("year_month")
    data class YearMonthTimeAxisValue(
        @Serializable(with = YearMonthSerializer::class)
        val yearMonth: YearMonth,
    ) : TimeAxisValue

    @Serializable
    @SerialName("year")
    data class YearTimeAxisValue(
        val year: Int,
    ) : TimeAxisValue
}
