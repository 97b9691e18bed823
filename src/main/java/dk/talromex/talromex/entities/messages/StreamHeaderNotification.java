/*
 * Holds one notification in a message stream, bound from JSON: users in named roles such as
 * accepter, inviter and rater, an origin, destination and car, price amounts with currencies,
 * stars, a kind and a message. Unknown JSON keys are skipped, and the Parcelable wrapper in this
 * package sets the package-private fields directly. Beyond plain getters, it builds a two-element
 * waypoint list, delegates display text to NotificationText, and renders the duration as a
 * localized day count.
 */
package dk.talromex.talromex.entities.messages;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.Car;
import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.events.Localize;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.parceler.Parcel;

@Parcel
@JsonIgnoreProperties(ignoreUnknown = true)
public class StreamHeaderNotification {
	@JsonProperty("accepter") User accepter;
	@JsonProperty("base_price_amount") float basePriceAmount;
	@JsonProperty("base_price_currency") String basePriceCurrency;
	@JsonProperty("car") Car car;
	@JsonProperty("comment") String comment;
	@JsonProperty("creation_date_time") Calendar creationDateTime;
	@JsonProperty("destination") Waypoint destination;
	/**
	 * Boxed so an absent JSON value stays null; getDurationInDays returns an empty string in that
	 * case.
	 */
	@JsonProperty("duration_seconds") Integer durationSeconds;
	@JsonProperty("finalizer") User finalizer;
	@JsonProperty("flex") boolean flex;
	@JsonProperty("fulfilled") Boolean fulfilled;
	@JsonProperty("inviter") User inviter;
	@JsonProperty("origin") Waypoint origin;
	@JsonProperty("owner_proceeds_amount") float ownerProceedsAmount;
	@JsonProperty("payment_method") String paymentMethod;
	@JsonProperty("price_amount") float priceAmount;
	@JsonProperty("price_currency") String priceCurrency;
	@JsonProperty("ratable_type") String ratableType;
	@JsonProperty("rater") User rater;
	@JsonProperty("rejecter") User rejecter;
	@JsonProperty("requester") User requester;
	/**
	 * Bound from the JSON key seats_count; null when not set.
	 */
	@JsonProperty("seats_count") Integer seats;
	@JsonProperty("stars") Integer stars;
	@JsonProperty("total_price_amount") float totalPriceAmount;
	@JsonProperty("total_price_currency") String totalPriceCurrency;
	@JsonProperty("kind") String kind;
	@JsonProperty("message") String message;
	@JsonProperty("canceller") User canceller;

	/**
	 * No-argument constructor used by Jackson and by the Parcelable read, which sets the fields
	 * afterwards.
	 */
	public StreamHeaderNotification() {
	}

	/**
	 * Sets only kind, message and canceller; every other field keeps its Java default of null, 0
	 * or false.
	 */
	public StreamHeaderNotification(String kind, String message, User canceller) {
		this.kind = kind;
		this.message = message;
		this.canceller = canceller;
	}

	public String getKind() {
		return kind;
	}

	public Calendar getCreationDateTime() {
		return creationDateTime;
	}

	public String getRatableType() {
		return ratableType;
	}

	public String getMessage() {
		return message;
	}

	public User getRater() {
		return rater;
	}

	public User getFinalizer() {
		return finalizer;
	}

	public User getCanceller() {
		return canceller;
	}

	public User getInviter() {
		return inviter;
	}

	public User getRequester() {
		return requester;
	}

	public User getAccepter() {
		return accepter;
	}

	public User getRejecter() {
		return rejecter;
	}

	public Integer getStars() {
		return stars;
	}

	public Car getCar() {
		return car;
	}

	public float getBasePriceAmount() {
		return basePriceAmount;
	}

	public float getTotalPriceAmount() {
		return totalPriceAmount;
	}

	public String getTotalPriceCurrency() {
		return totalPriceCurrency;
	}

	public Waypoint getDestination() {
		return destination;
	}

	public Waypoint getOrigin() {
		return origin;
	}

	public float getPriceAmount() {
		return priceAmount;
	}

	public String getPriceCurrency() {
		return priceCurrency;
	}

	public String getPaymentMethod() {
		return paymentMethod;
	}

	public boolean isFlex() {
		return flex;
	}

	public Integer getSeats() {
		return seats;
	}

	/**
	 * Arrays.asList gives a fixed-size list, so add or remove throws; origin or destination may be
	 * null entries.
	 */
	public List<Waypoint> getWaypoints() {
		return Arrays.asList(getOrigin(), getDestination());
	}

	/**
	 * Passes this notification and the given peer to NotificationText and returns what its invoke
	 * produces.
	 */
	public String getNotificationText(User peer) {
		return new NotificationText(this, peer).invoke();
	}

	public String getDurationInDays() {
		if (durationSeconds == null) {
			return "";
		} else {
			// Integer division by the seconds in a day truncates: 172800 gives 2 and the plural
			// text with count 2, while 86399 gives 0 and, like 1, falls to the singular text
			// without a count.
			int days = durationSeconds / 86_400;

			return days > 1
					? Localize.t(R.string.car_details_rent_period_days).with(LocKey.count, String.valueOf(days)).toString()
					: Localize.t(R.string.car_details_rent_period_day).toString();
		}
	}

	public float getOwnerProceedsAmount() {
		return ownerProceedsAmount;
	}
}
