/*
 * Keeps a ride search filter in step with its filter screen. bind copies the filter's baggage
 * sizes, payment options, switches and preferences onto the view, then attaches listeners that
 * write later changes straight back into the same RideFilter object. That filter is the only
 * state, and it is edited in place, so the caller who passed it in, or anyone reading it through
 * getRideFilter, sees the edits without a copy step. The apply button does not filter anything
 * here; it only hands control to the RideSearchFilterListener.
 */
package dk.talromex.talromex.viewmodels.ride.search;

import android.view.View;
import android.widget.CompoundButton;

import dk.talromex.talromex.entities.payment.PaymentOption;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.ride.RideFilter;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.views.ride.items.PreferencesView;
import dk.talromex.talromex.views.ride.search.RideSearchFilterView;

import java.util.ArrayList;
import java.util.Calendar;

public class RideSearchFilterViewModel
{
	/**
	 * Null until bind is called; the apply-button listener reads it to disable the button.
	 */
	RideSearchFilterView rideSearchFilterView;
	/**
	 * Final, so every listener closure and getRideFilter work on one filter object for the life of
	 * this view model; resetRideFilter changes its fields rather than replacing it.
	 */
	final RideFilter rideFilter;
	RideSearchFilterListener rideSearchFilterListener;

	public RideSearchFilterViewModel(RideFilter rideFilter, RideSearchFilterListener rideSearchFilterListener)
	{
		if (rideFilter != null)
		{
			this.rideFilter = rideFilter;
		} else
		{
			// A null filter argument gets a fresh filter, which resetRideFilter then fills with
			// default values.
			this.rideFilter = new RideFilter();
			resetRideFilter();
		}
		this.rideSearchFilterListener = rideSearchFilterListener;
	}

	public void bind(RideSearchFilterView rideSearchFilterView)
	{
		this.rideSearchFilterView = rideSearchFilterView;
		// Each control is first set from the filter and only afterwards given its listener, so
		// this listener is not yet attached while the initial value is applied.
		this.rideSearchFilterView.checkLuggageLargeCheckbox(rideFilter.selectedBaggageSize.contains(Ride.BaggageSize.large));
		this.rideSearchFilterView.setLuggageLargeCheckBoxListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				updateBaggageAllowance(Ride.BaggageSize.large, isChecked);
			}
		});
		this.rideSearchFilterView.checkLuggageMediumCheckbox(rideFilter.selectedBaggageSize.contains(Ride.BaggageSize.medium));
		this.rideSearchFilterView.setLuggageMediumCheckBoxListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				updateBaggageAllowance(Ride.BaggageSize.medium, isChecked);
			}
		});
		this.rideSearchFilterView.checkLuggageSmallCheckbox(rideFilter.selectedBaggageSize.contains(Ride.BaggageSize.small));
		this.rideSearchFilterView.setLuggageSmallCheckBoxListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				updateBaggageAllowance(Ride.BaggageSize.small, isChecked);
			}
		});
		this.rideSearchFilterView.checkCashPaymentCheckbox(rideFilter.selectedPaymentOptions.contains(PaymentOption.cash));
		this.rideSearchFilterView.setRideCashPaymentCheckboxListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				// Both payment checkboxes share updateCashPaymentOption; the option passed in
				// (cash here, card below) decides which entry is toggled.
				updateCashPaymentOption(PaymentOption.cash, isChecked);
			}
		});
		this.rideSearchFilterView.checkOnlinePaymentCheckbox(rideFilter.selectedPaymentOptions.contains(PaymentOption.card));
		this.rideSearchFilterView.setRideOnlinePaymentCheckboxListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				updateCashPaymentOption(PaymentOption.card, isChecked);
			}
		});
		this.rideSearchFilterView.checkHideFullRidesKeySwitch(rideFilter.hideFullRides);
		this.rideSearchFilterView.setHideFullRidesKeySwitchListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				rideFilter.hideFullRides = isChecked;
			}
		});
		this.rideSearchFilterView.checkHidePartialRoutesKeySwitch(rideFilter.hidePartialRoutes);
		this.rideSearchFilterView.setHidePartialRoutesKeySwitchListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				rideFilter.hidePartialRoutes = isChecked;
			}
		});
		this.rideSearchFilterView.checkComfortPreference(rideFilter.comfortPreference);
		this.rideSearchFilterView.setComfortPreferenceKeySwitchListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean checked)
			{
				rideFilter.comfortPreference = checked;
			}
		});

		//hide payment options if only one is available.
		this.rideSearchFilterView.setPaymentMethodVisible(Preferences.settings().rideshare.settings.paymentOptions.size() > 1);

		// Preferences are drawn from the whole filter, and each tap is stored through
		// setPreference with its new selection state.
		this.rideSearchFilterView.setPreferences(rideFilter);
		this.rideSearchFilterView.setOnClickPreferenceListener(new PreferencesView.OnClickedPreferenceListener()
		{
			@Override
			public void onClickedPreference(Ride.Preference preference, boolean isSelected)
			{
				rideFilter.setPreference(preference, isSelected);
			}
		});

		this.rideSearchFilterView.setApplyFilterButtonClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// With no listener a tap does nothing and the button stays enabled; otherwise the
				// button is disabled before notifying, so a second tap cannot send another request
				// until something enables it again.
				if (rideSearchFilterListener != null)
				{
					rideSearchFilterView.enableApplyFilterButton(false);
					rideSearchFilterListener.onApplyFilterRequested();
				}
			}
		});

	}

	/**
	 * Checking a size adds it only when it is absent, so repeated check events do not put
	 * duplicates in the list; unchecking removes it, and removing an absent size leaves the list
	 * unchanged.
	 */
	private void updateBaggageAllowance(Ride.BaggageSize bagageSize, boolean isChecked)
	{
		if (isChecked && !rideFilter.selectedBaggageSize.contains(bagageSize))
			rideFilter.selectedBaggageSize.add(bagageSize);
		else
			rideFilter.selectedBaggageSize.remove(bagageSize);
	}

	private void updateCashPaymentOption(PaymentOption paymentOption, boolean isChecked)
	{
		if (isChecked && !rideFilter.selectedPaymentOptions.contains(paymentOption))
			rideFilter.selectedPaymentOptions.add(paymentOption);
		else
			rideFilter.selectedPaymentOptions.remove(paymentOption);
	}

	/**
	 * Starts the search window now with no upper bound, clears hideFullRides and
	 * comfortPreference, and gives the baggage and payment selections new empty lists; it returns
	 * the same filter instance it changed.
	 */
	public RideFilter resetRideFilter()
	{
		rideFilter.departureDateTimeMin = Calendar.getInstance();
		rideFilter.departureDateTimeMax = null;
		rideFilter.hideFullRides = false;
		rideFilter.selectedBaggageSize = new ArrayList<>();
		rideFilter.selectedPaymentOptions = new ArrayList<>();
		rideFilter.comfortPreference = false;
		return rideFilter;
	}

	public RideFilter getRideFilter()
	{
		return rideFilter;
	}

	public interface RideSearchFilterListener
	{
		void onApplyFilterRequested();
	}
}
