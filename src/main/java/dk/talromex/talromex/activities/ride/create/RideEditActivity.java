/*
 * Lets the user edit and delete an existing ride that arrives as a Parceler-wrapped intent extra.
 * onCreate unwraps the ride, and afterViews builds an EditDetailsViewModel with listeners for
 * saving, route, date, time, preference and payment actions, then binds it to the details view.
 * Each edit changes the shared ride field and calls updateRide, which pushes the ride to the view
 * model and rebinds. Saving and deleting send their requests on background AsyncTasks and report
 * the outcome on the main thread. A successful delete sets a flag that the delete dialog's dismiss
 * listener reads to return to the main screen.
 */
package dk.talromex.talromex.activities.ride.create;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TimePicker;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.MainActivity;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.activities.ride.search.RideRouteActivity;
import dk.talromex.talromex.entities.HandlingStatus;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.fragments.dialogs.DialogUtils;
import dk.talromex.talromex.fragments.dialogs.OnlinePaymentDisabledDialog;
import dk.talromex.talromex.fragments.dialogs.OnlinePaymentDisabledDialog_;
import dk.talromex.talromex.fragments.dialogs.PickDatesDialog;
import dk.talromex.talromex.fragments.dialogs.RideOnlinePaymentInfoDialog;
import dk.talromex.talromex.fragments.dialogs.RideOnlinePaymentInfoDialog_;
import dk.talromex.talromex.fragments.dialogs.SendMessageDialog;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.RideDeleteRequest;
import dk.talromex.talromex.networking.requests.RideEditRequest;
import dk.talromex.talromex.utils.ErrorLogger;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.viewmodels.ride.create.EditDetailsViewModel;
import dk.talromex.talromex.views.generic.TaskAnimatorView;
import dk.talromex.talromex.views.ride.create.EditDetailsFragmentView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.ViewById;
import org.parceler.Parcels;

@EActivity(R.layout.activity_ride_edit)
@OptionsMenu(R.menu.delete)
public class RideEditActivity extends ModalActivity
{
	/**
	 * The ride being edited. It is replaced when the route screen returns a ride, and the date,
	 * time and preference handlers change it in place.
	 */
	Ride ride;
	/**
	 * Kept as a field so the selection callback can disable and dismiss the picker that is
	 * currently shown.
	 */
	PickDatesDialog dialog;

	@ViewById(R.id.view_ride_edit_details) EditDetailsFragmentView viewEditDetails;

	private EditDetailsViewModel editDetailsViewModel;
	private SendMessageDialog deleteDialog;
	/**
	 * Set only by a successful delete response, and read when the delete dialog closes.
	 */
	boolean deletedRideSuccessfully = false;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// retrieve ride as a parcel
		Parcelable rideParcel = getIntent().getParcelableExtra("EXTRA_RIDE");
		// afterViews passes this ride to the view model, so it has to be unwrapped here first.
		ride = Parcels.unwrap(rideParcel);
	}

	@AfterViews
	void afterViews()
	{
		prepareActionBar();
		super.setToFade();

		editDetailsViewModel = new EditDetailsViewModel(ride, Preferences.getCurrentUser(), new EditDetailsViewModel.OnSaveListener()
		{
			@Override
			public void onSave(final Ride ride)
			{
				// The edit dialog is shown before the request starts, and the outcome is reported
				// to it through requestSucceeded or requestFailed.
				editDetailsViewModel.showEditDialog();
				new AsyncTask<Void, Void, HandlingStatus>()
				{
					@Override
					protected HandlingStatus doInBackground(Void... params)
					{
						HandlingStatus status;
						try
						{
							// Runs off the main thread. An IOException is logged and leaves the
							// status null.
							status = RideEditRequest.startEditRequest(Server.INSTANCE.getV2EndPoint(), Preferences.getToken(), ride);
						}
						catch (IOException ioe)
						{
							status = null;
							ErrorLogger.logException(ioe);
						}
						return status;
					}

					@Override
					protected void onPostExecute(HandlingStatus status)
					{
						super.onPostExecute(status);
						// A null status from a network error and a status that is not a success
						// both end in requestFailed.
						if (status != null)
						{
							if (status.getIsSuccess())
							{
								editDetailsViewModel.requestSucceeded(ride);
							}
							else
							{
								editDetailsViewModel.requestFailed();
							}
						}
						else
						{
							editDetailsViewModel.requestFailed();
						}
					}
				}.execute();
			}
		}, new EditDetailsViewModel.OnRouteClickListener()
		{
			@Override
			public void onLocationClick()
			{
				// Open the route screen with the map shown
				Intent intent = new Intent(RideEditActivity.this, RideRouteActivity.class);
				intent.putExtra("EXTRA_BOOL_PROCEED", false);
				intent.putExtra("EXTRA_BOOL_CAN_EDIT", true);
				intent.putExtra("EXTRA_RIDE", Parcels.wrap(ride));
				intent.putExtra("EXTRA_BOOL_SHOW_MAP", true); // show map
				// The result comes back to onActivityResult, which takes over the returned ride.
				startActivityForResult(intent, 1000);
				overridePendingTransition(R.anim.activity_open_front_y, R.anim.activity_close_behind_y);
			}

			@Override
			public void onDateClick()
			{
				// Captured once, when the picker opens. The picked day and time must lie after
				// this moment.
				final Calendar now = Calendar.getInstance();
				//choose date
				dialog = DialogUtils.showSingleDatePicker(RideEditActivity.this,  new PickDatesDialog.OnDatePickListener()
				{
					@Override
					public void onDateDeselected(Calendar day)
					{
					}

					@Override
					public void onDateSelected(Calendar day)
					{
						// The ride's current hour and minute are added to the picked day. A day at
						// 00:00 with a ride at 14:30 becomes 14:30 on that day.
						day.add(Calendar.HOUR_OF_DAY, ride.getDate().get(Calendar.HOUR_OF_DAY));
						day.add(Calendar.MINUTE, ride.getDate().get(Calendar.MINUTE));
						// A time that is not after now is ignored, and the picker stays open with
						// the ride unchanged.
						if (now.before(day))
						{
							// Clicks are disabled before the dismiss so that further taps during
							// closing are not handled.
							dialog.disableClicks();
							ride.setDate(day);
							updateRide(ride);
							dialog.dismiss();
						}
					}
				}, ride.getDate());

			}

			@Override
			public void onTimeClick()
			{
				// The ride time is formatted as UTC text, and Date(String) parses it back in the
				// device zone. The device zone's offset at the ride's instant is then added, and
				// the result presets the picker. In a UTC+1 zone, a ride at 12:00 UTC formats as
				// "12:00", parses to 11:00 UTC, is shifted to 12:00 UTC, and is read as 13:00
				// local.
				Calendar date = ride.getDate();
				String preformatDateTime = "yyyy/MM/dd HH:mm:ss";
				SimpleDateFormat convert = new SimpleDateFormat(preformatDateTime);
				convert.setTimeZone(TimeZone.getTimeZone("UTC"));
				Date dateBeforeConversion = new Date(convert.format(date.getTime()));
				Date dateToConvert = new Date(dateBeforeConversion.getTime() + TimeZone.getDefault()
						                                                               .getOffset(date.getTimeInMillis()));
				Calendar d = Calendar.getInstance();
				d.setTime(dateToConvert);
				int hour = d.get(Calendar.HOUR_OF_DAY);
				int minutes = d.get(Calendar.MINUTE);
				new TimePickerDialog(RideEditActivity.this, new TimePickerDialog.OnTimeSetListener()
				{
					@Override
					public void onTimeSet(TimePicker view, int hourOfDay, int minute)
					{
						// A copy of the ride's time in the device zone; its fields are computed
						// there, so the chosen hour and minute are applied as local fields on the
						// local day before being reformatted below.
						Calendar date = Calendar.getInstance();
						date.setTime(ride.getDate().getTime());
						date.set(Calendar.HOUR_OF_DAY, hourOfDay);
						date.set(Calendar.MINUTE, minute);
						String preformatDateTime = "yyyy/MM/dd HH:mm:ss";
						SimpleDateFormat convert = new SimpleDateFormat(preformatDateTime);
						convert.setTimeZone(TimeZone.getDefault());
						// Formatting and parsing both use the device zone, so the chosen time
						// comes back as the same instant with its milliseconds dropped.
						Date d = new Date(convert.format(date.getTime()));
						Calendar cal = Calendar.getInstance();
						cal.setTime(d);

						// Only a time after the present is applied. An earlier one is dropped
						// without notice.
						if (cal.after(Calendar.getInstance()))
						{
							ride.setDate(cal);
							updateRide(ride);
						}
					}
				}, hour, minutes, true).show();
			}

			@Override
			public void onPreferenceClick(Ride.Preference preference, boolean value)
			{
				// The toggle is applied to the local ride at once and rebound so the view shows
				// it.
				ride.setPreference(preference, value);
				updateRide(ride);
			}
		}, new EditDetailsViewModel.OnPaymentOptionChangedListener()
		{
			@Override
			public void onOnlineDisabled()
			{
				// The reminder dialog's two buttons re-check the online or the cash option in the
				// view model.
				FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
				final OnlinePaymentDisabledDialog reminderDialog = OnlinePaymentDisabledDialog_.builder().build();
				reminderDialog.setAllowOnlineButtonListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						editDetailsViewModel.checkOnlinePaymentOption(true);
					}
				});
				reminderDialog.setCashButtonListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						editDetailsViewModel.checkCashPaymentOption(true);
					}
				});
				reminderDialog.show(ft, "reminder_dialog");
			}
		}, Preferences.getCurrentUser().getAvailablePaymentOptions(), new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				RideOnlinePaymentInfoDialog dialog = RideOnlinePaymentInfoDialog_.builder().build();
				dialog.show(getSupportFragmentManager().beginTransaction(), "dialog");
			}
		}, Preferences.getCurrentUser().getHandleFeeFactor(), Preferences.getCurrentUser().getHandleFeeMaximum());

		// The first bind, with the ride as it was received. Each later change rebinds through
		// updateRide.
		editDetailsViewModel.bind(viewEditDetails);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// The check is on the result code, so the route screen has to finish with 1000 as its
		// result for the returned ride to be taken over.
		if (resultCode == 1000)
		{
			Parcelable rideParcel = data.getParcelableExtra("EXTRA_RIDE");
			ride = Parcels.unwrap(rideParcel);
			updateRide(ride);
		}
	}

	/**
	 * Both steps are needed. The view model gets the changed ride, and rebinding makes the view
	 * show it.
	 */
	final void updateRide(Ride ride)
	{
		editDetailsViewModel.updateRide(ride);
		editDetailsViewModel.bind(viewEditDetails);
	}

	@OptionsItem(2131625227)
	void deleteRide()
	{
		// When a booking is accepted, the dialog offers a message field with a placeholder for the
		// passengers. Otherwise -1 is passed in place of a message resource.
		if (ride.getAcceptedBookingsCount() > 0)
		{
			deleteDialog = DialogUtils.showDeleteDialog(this, R.string.ride_detail_delete_title, R.string.ride_detail_delete_passenger_message_placeholder, R.string.ride_detail_delete_action_title, sendRequest, onDismissListener);
		}
		else
		{
			deleteDialog = DialogUtils.showDeleteDialog(this, R.string.ride_detail_delete_title, -1, R.string.ride_detail_delete_action_title, sendRequest, onDismissListener);
		}
	}

	/**
	 * Called by the delete dialog with the text the user entered, which is sent along with the
	 * delete request.
	 */
	private SendMessageDialog.OnSendRequest sendRequest = new SendMessageDialog.OnSendRequest()
	{
		@Override
		public void onSend(final String message)
		{
			new AsyncTask<Void, Void, HandlingStatus>()
			{
				@Override
				protected HandlingStatus doInBackground(Void... params)
				{
					HandlingStatus status = null;
					try
					{
						// An IOException leaves the status null, and that is shown as the same
						// failure as a response that is not a success.
						status = RideDeleteRequest.startDeleteRequest(Server.INSTANCE.getV2EndPoint(), Preferences.getToken(), ride, message);
					}
					catch (IOException ioe)
					{
						//NOP
					}
					return status;
				}

				@Override
				protected void onPostExecute(HandlingStatus status)
				{
					super.onPostExecute(status);
					if (status != null)
					{
						if (status.getIsSuccess())
						{
							// The flag is set before the success state is shown, so the dismiss
							// listener sees it once the user closes the dialog.
							deletedRideSuccessfully = true;
							deleteDialog.setState(TaskAnimatorView.State.SUCCEEDED, Localize.t(R.string.ride_cancel_confirmation_message).toString());
						}
						else
						{
							deleteDialog.setState(TaskAnimatorView.State.FAILED, Localize.t(R.string.error_unknown).toString());
						}
					}
					else
					{
						deleteDialog.setState(TaskAnimatorView.State.FAILED, Localize.t(R.string.error_unknown).toString());
					}
				}
			}.execute();
		}
	};

	private DialogInterface.OnDismissListener onDismissListener = new DialogInterface.OnDismissListener()
	{
		@Override
		public void onDismiss(DialogInterface dialogInterface)
		{
			// Runs on every dismissal of the delete dialog. Only after a successful delete does it
			// leave this screen; otherwise the user stays on the edit screen.
			if (deletedRideSuccessfully)
			{
				Intent intent = new Intent(RideEditActivity.this, MainActivity.class);
				// The main screen opens on start page 6. FLAG_ACTIVITY_CLEAR_TOP removes the
				// activities above an existing MainActivity in the task, this one included.
				intent.putExtra("extra_start_page", 6);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

				startActivity(intent);
				overridePendingTransition(R.anim.activity_open_behind, R.anim.activity_close_front);
			}
		}
	};
}
