/*
 * Defines the items a rental ad calendar is built from, as a sealed hierarchy serialized with
 * kotlinx.serialization. A Month item carries only its year and month. A Day item carries its
 * date, optional date info, the month it is displayed under, its padded occupancies, a selected
 * flag and a display style. Dates and year-months are encoded through custom serializers.
 */
package dk.talromex.domain.model.rental_ad.calendar

import dk.talromex.backend.data.mappers.BackendDateSerializer
import dk.talromex.backend.data.mappers.YearMonthSerializer
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendar
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.LocalDate
import java.time.YearMonth

/**
 * Polymorphic: each encoded item is tagged "day" or "month" from its subclass's SerialName, and
 * decoding picks the subclass from that tag.
 */
@Serializable
sealed class RentalAdCalendarItem {

	@Serializable
	@SerialName("day")
	data class Day(
		@Serializable(with = BackendDateSerializer::class)
		@SerialName("date")
		val date: LocalDate,
		@SerialName("date_info")
		val dateInfo: RentalAdCalendar.DateInfo?,
		@Serializable(with = YearMonthSerializer::class)
		@SerialName("displayed_year_month")
		val displayedYearMonth: YearMonth,
		@SerialName("padded_rental_ad_calendar_day_occupancies")
		val paddedRentalAdCalendarDayOccupancies: List<RentalAdCalendarDayOccupancy>,
		@SerialName("selected")
		val selected: Boolean,
		@SerialName("style")
		val style: Style,
	) : RentalAdCalendarItem() {

		@Serializable
		enum class Style {
			@SerialName("free")
			FREE,

			@SerialName("free_calendar_horizon")
			FREE_CALENDAR_HORIZON,

			@SerialName("invisible")
			INVISIBLE,

			@SerialName("occupied_future")
			OCCUPIED_FUTURE,

			@SerialName("occupied_past")
			OCCUPIED_PAST,

			@SerialName("partially_occupied_future")
			PARTIALLY_OCCUPIED_FUTURE,

			@SerialName("partially_occupied_future_calendar_horizon")
			PARTIALLY_OCCUPIED_FUTURE_CALENDAR_HORIZON,

			@SerialName("partially_occupied_past")
			PARTIALLY_OCCUPIED_PAST,

			@SerialName("unavailable")
			UNAVAILABLE,
		}
	}

	@Serializable
	@SerialName("month")
	data class Month(
		@Serializable(with = YearMonthSerializer::class)
		@SerialName("year_month")
		val yearMonth: YearMonth,
	) : RentalAdCalendarItem()
}
