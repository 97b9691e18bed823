/*
 * Holds ride filter criteria: the route endpoints, a departure time window, required preferences,
 * hide and comfort flags, and the selected payment options and baggage sizes. The fields are
 * public, so callers and the parceling code set them directly, and both selection lists start
 * empty rather than null.
 */
package dk.talromex.talromex.entities.ride;

import dk.talromex.talromex.entities.payment.PaymentOption;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class RideFilter
{
	public Waypoint origin;
	public Waypoint destination;
	public Calendar departureDateTimeMin;
	public Calendar departureDateTimeMax;

	public boolean requireSmokingPreference;
	public boolean requireKidsPreference;
	public boolean requireChatPreference;
	public boolean requireMusicPreference;
	public boolean requirePetsPreference;
	public boolean hideFullRides;
	public boolean comfortPreference;
	public boolean hidePartialRoutes;

	public List<PaymentOption> selectedPaymentOptions = new ArrayList<>();

	public List<Ride.BaggageSize> selectedBaggageSize = new ArrayList<>();

	/**
	 * Maps SMOKING, KIDS, CONVERSATION, MUSIC and PETS to their require flags. Any other
	 * Preference value is ignored, and the hide and comfort flags are never set here.
	 */
	public void setPreference(Ride.Preference preference, boolean value)
	{
		switch (preference)
		{
			case SMOKING :
				requireSmokingPreference = value;
				break;
			case KIDS :
				requireKidsPreference = value;
				break;
			case CONVERSATION :
				requireChatPreference = value;
				break;
			case MUSIC :
				requireMusicPreference = value;
				break;
			case PETS :
				requirePetsPreference = value;
				break;
			default:
				break;
		}
	}
}
