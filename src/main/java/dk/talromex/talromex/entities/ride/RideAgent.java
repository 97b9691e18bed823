/*
 * Holds a ride agent's waypoints, dates, notes, seat count, range, flexibility and time of day.
 * Jackson maps these to snake_case JSON names, and Parceler makes the class parcelable through
 * RideAgent$$Parcelable, which reads and writes the package-private fields directly. Most setters
 * store what they are given; time of day is normalised, and flexibility is set in hours but stored
 * in minutes.
 */
package dk.talromex.talromex.entities.ride;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import dk.talromex.talromex.networking.serialization.CustomCalendarSerializer;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.ErrorLogger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.parceler.Parcel;

/**
 * Unknown JSON properties are skipped on input, and null fields are left out of output.
 */
@JsonIgnoreProperties (ignoreUnknown = true)
@JsonInclude (JsonInclude.Include.NON_NULL)
@Parcel
public class RideAgent
{
	@JsonProperty ("id")
	long id;
	@JsonProperty ("waypoints")
	List<Waypoint> waypoints;
	// Dates are written through CustomCalendarSerializer instead of Jackson's default Calendar
	// handling.
	@JsonProperty ("dates")
	@JsonSerialize (using = CustomCalendarSerializer.class)
	List<Calendar> dates;
	@JsonProperty ("notes")
	String notes;
	@JsonProperty ("seats_count")
	int seatCount;
	@JsonProperty ("range")
	int range;
	@JsonProperty ("flexibility_minutes")
	int flexibilityMinutes;
	@JsonProperty ("time_of_day")
	String timeOfDay;

	// The lists and notes start empty, so callers can iterate or append without null checks. Seats
	// start at one and range at 10, which matches SeekRange.ten; id, flexibility and time of day
	// keep their zero or null defaults.
	public RideAgent()
	{
		dates = new ArrayList<>();
		waypoints = new ArrayList<>();
		notes = "";
		seatCount = 1;
		range = 10;
	}

	public long getId()
	{
		return id;
	}

	public void setId(long id)
	{
		this.id = id;
	}

	public List<Waypoint> getWaypoints()
	{
		return waypoints;
	}

	public void setWaypoints(List<Waypoint> waypoints)
	{
		this.waypoints = waypoints;
	}

	public String getNotes()
	{
		return notes;
	}

	public void setNotes(String notes)
	{
		this.notes = notes;
	}

	public List<Calendar> getDates()
	{
		return dates;
	}

	public void setDates(List<Calendar> dates)
	{
		this.dates = dates;
	}

	public int getSeatCount()
	{
		return seatCount;
	}

	public void setSeatsCount(int seatCount)
	{
		this.seatCount = seatCount;
	}

	public int getRange()
	{
		return range;
	}

	public void setRange(int range)
	{
		this.range = range;
	}

	public int getFlexibilityMinutes()
	{
		return flexibilityMinutes;
	}

	// Stores minutes, so 2 hours gives 120. getFlexibilityHours divides back with integer
	// division, so 90 minutes reads as 1 hour.
	public void setFlexibilityMinutesFromHours(int flexibilityHours)
	{
		this.flexibilityMinutes = flexibilityHours * 60;
	}

	public String getTimeOfDay()
	{
		return timeOfDay;
	}

	public void setTimeOfDay(String timeOfDay)
	{
		// A parsable string is stored in the form CalendarUtils.getTimeOfDayString produces. An
		// unparsable one is logged and stored as given, and null is stored as null.
		if (timeOfDay != null)
		{
			Date timeOfDayDate = CalendarUtils.getDateFromString(timeOfDay);
			if (timeOfDayDate != null)
			{
				this.timeOfDay = CalendarUtils.getTimeOfDayString(timeOfDayDate);
				return;
			}
			else
			{
				ErrorLogger.log("AgentRide.setTimeOfDay given string-format not supported. String: " + timeOfDay);
			}
		}

		this.timeOfDay = timeOfDay;
	}

	public int getFlexibilityHours()
	{
		return getFlexibilityMinutes() / 60;
	}

	// Each constant's text is a plain number; toInt parses it, so twentyfive gives 25, and
	// getDisplayName appends " km".
	public enum SeekRange
	{
		one("1"),
		five("5"),
		ten("10"),
		twentyfive("25"),
		fifty("50");

		private final String text;

		SeekRange(String text)
		{
			this.text = text.toLowerCase();
		}

		/**
		 * Only 1, 5, 10, 25 and 50 map to a constant. Any other value, such as 7, returns null, so
		 * callers must check for it.
		 */
		public static SeekRange fromInt(int i)
		{
			if (i == 1)
			{
				return one;
			}
			else if (i == 5)
			{
				return five;
			}
			else if (i == 10)
			{
				return ten;
			}
			else if (i == 25)
			{
				return twentyfive;
			}
			else if (i == 50)
			{
				return fifty;
			}
			else
			{
				return null;
			}
		}

		public int toInt()
		{
			return Integer.parseInt(this.toString());
		}

		@Override
		public String toString()
		{
			return this.text;
		}

		public String getDisplayName(Context context)
		{
			return this.toString() + " km";
		}
	}
}
