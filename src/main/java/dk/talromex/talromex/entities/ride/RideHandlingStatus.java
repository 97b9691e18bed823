package dk.talromex.talromex.entities.ride;

import android.content.Context;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.HandlingStatus;
import dk.talromex.talromex.utils.events.Localize;

public class RideHandlingStatus extends HandlingStatus
{
	/**
	 * Success returns an empty string before the switch, but the reason is read first, so
	 * errorData must be non-null even on success. A null reason falls back to the generic text.
	 */
	public String getLocalizedErrorDescription(Context context)
	{
		String errorDescription = "";

		final String errorReason = errorData.getReason();

		if (getIsSuccess())
			return errorDescription;

		switch (errorReason == null ? "" : errorReason)
		{
			// An insufficient payment deliberately shows the generic unknown-error text.
			case "insufficient_payment":
				errorDescription = Localize.t(R.string.error_unknown).toString();
				break;
			case "payment_failed":
				errorDescription = Localize.t(R.string.ride_approval_errors_payment_failed).toString();
				break;
			default:
				errorDescription = super.getLocalizedErrorDescription();
				break;
		}

		return errorDescription;
	}
}
