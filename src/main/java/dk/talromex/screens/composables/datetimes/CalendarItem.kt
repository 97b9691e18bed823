/*
 * Models the items of a calendar list as a sealed hierarchy that kotlinx.serialization can encode
 * and decode: each item is either a day cell or a month header. Polymorphic encoding tags each
 * item with its serial name, "day" or "month_header", and both kinds carry their year and month
 * through YearMonthSerializer.
 */
package dk.talromex.screens.composables.datetimes

import dk.talromex.backend.data.mappers.BackendDateSerializer
import dk.talromex.backend.data.mappers.YearMonthSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.LocalDate
import java.time.YearMonth

@Serializable
sealed interface CalendarItem {
    @Serializable
    @SerialName("day")
    data class Day(
        @Serializable(with = BackendDateSerializer::class)
        val date: LocalDate,
        val style: Style,
        @SerialName("year_month")
        @Serializable(with = YearMonthSerializer::class)
        val yearMonth: YearMonth,
    ) : CalendarItem {
        /**
         * No field here has a default value, so decoded input must supply each one.
         */
        @Serializable
        data class Style(
            @SerialName("dot_color")
            val dotColor: DotColor?,
            val enabled: Boolean,
            val selection: Selection,
            val visible: Boolean,
        ) {
            @Serializable
            enum class DotColor {
                @SerialName("yellow")
                YELLOW,
            }

            @Serializable
            enum class Selection {
                @SerialName("interval_end")
                INTERVAL_END,

                @SerialName("interval_middle")
                INTERVAL_MIDDLE,

                @SerialName("interval_start")
                INTERVAL_START,

                @SerialName("none")
                NONE,

                @SerialName("partial")
                PARTIAL,

                @SerialName("standalone")
                STANDALONE,
            }
        }
    }

    @Serializable
    @SerialName("month_header")
    data class MonthHeader(
        @SerialName("year_month")
        @Serializable(with = YearMonthSerializer::class)
        val yearMonth: YearMonth,
    ) : CalendarItem
}
