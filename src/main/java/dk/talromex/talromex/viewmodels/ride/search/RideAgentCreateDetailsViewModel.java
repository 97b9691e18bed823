/*
 * Binds one RideAgent to the create/edit details screen. bind pushes the route, dates, time of
 * day, notes, flexibility, seats and radius into the view. It then wires listeners whose dialogs
 * write each choice straight back into that same RideAgent. Proceed is enabled only while the
 * agent has at least one date, and pressing it hands the changed agent to the listener.
 * updatedRideAgent, requestFailed, requestSucceeded and showDeleteDialog use the view stored by
 * bind, so bind must run first.
 */
package dk.talromex.talromex.viewmodels.ride.search;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ride.search.RideRouteActivity;
import dk.talromex.talromex.entities.ride.RideAgent;
import dk.talromex.talromex.fragments.dialogs.FlexibilityDialog;
import dk.talromex.talromex.fragments.dialogs.TalroMexTimePickerDialog;
import dk.talromex.talromex.fragments.dialogs.PickDatesDialog;
import dk.talromex.talromex.fragments.dialogs.SeekRadiusDialog;
import dk.talromex.talromex.fragments.dialogs.TextInputDialog;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.WaypointUtils;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.ride.search.RideAgentCreateDetailsView;
import dk.talromex.talromex.widgets.NumberPicker;

import java.util.Calendar;

import org.parceler.Parcels;

/**
 * MVVM ViewModel for {@link dk.talromex.talromex.views.ride.search.RideAgentCreateDetailsView}
 */
public class RideAgentCreateDetailsViewModel extends GenericViewModel<RideAgentCreateDetailsView> {


  /**
   * Assigned only in bind; it is null before that, so every public method below depends on bind
   * having been called.
   */
  private RideAgentCreateDetailsView rideAgentCreateDetailsView;
  private OnRideAgentDetailsListener listener;
  private RideAgent rideAgent;
  /**
   * Created once at construction and passed to the date picker as its reference date; nothing in
   * this class changes it.
   */
  private Calendar date = Calendar.getInstance();
  boolean isEditMode;
  String chosenTimeOfDay;

  /**
   * Create a new View model
   *
   * @param rideAgent    ride agent to represent
   * @param isEditMode   whether the ride agent is in edit mode
   * @param listener     click listener
   */
  public RideAgentCreateDetailsViewModel(RideAgent rideAgent,
      OnRideAgentDetailsListener listener, boolean isEditMode) {
    this.listener = listener;
    this.rideAgent = rideAgent;
    this.isEditMode = isEditMode;
  }

  @Override
  public void bind(final RideAgentCreateDetailsView rideAgentCreateDetailsView) {
    this.rideAgentCreateDetailsView = rideAgentCreateDetailsView;
    // Must follow the assignment above, because checkProceedEnabled reads the stored view field.
    checkProceedEnabled();
    rideAgentCreateDetailsView.setRoute(WaypointUtils.getString(rideAgent.getWaypoints()));
    rideAgentCreateDetailsView.setDate(rideAgent.getDates());
    // The first argument is false only when editing an agent that already has a time of day; new
    // agents and timeless edited agents get true.
    rideAgentCreateDetailsView.setAllDayEnabled(!isEditMode || rideAgent.getTimeOfDay() == null, true);
    if(rideAgent.getTimeOfDay() != null) {
      String date = rideAgent.getTimeOfDay();
      rideAgentCreateDetailsView.setTimeString(date);
      chosenTimeOfDay = date;
    } else {
      // With no stored time, the nearest hour is formatted as time only and shown, but the agent's
      // time stays null until the toggle is unchecked or a time is picked.
      String date = CalendarUtils.toReadableText(CalendarUtils.getNearestHourCalendar(), CalendarUtils.CalendarType.TIME_ONLY, rideAgentCreateDetailsView.getContext());
      rideAgentCreateDetailsView.setTimeString(date);
      chosenTimeOfDay = date;
    }
    rideAgentCreateDetailsView.setOnCheckedListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked means all day, so the agent's time is cleared; unchecking puts chosenTimeOfDay
        // back, the value bind or the time dialog last set.
        rideAgentCreateDetailsView.checkShouldShowTimeSpecification(isChecked, false);
        if(isChecked) {
          rideAgent.setTimeOfDay(null);
        } else {
          rideAgent.setTimeOfDay(chosenTimeOfDay);
        }
      }
    });
    if (isEditMode) {
      rideAgentCreateDetailsView.setTextProceed(Localize.t(R.string.rideagent_detail_action_title).toString());
    }
    // A new agent shows empty notes and one seat in the view; the agent's own fields change only
    // when the user edits them.
    rideAgentCreateDetailsView.setNotes(isEditMode ? rideAgent.getNotes() : "");
    rideAgentCreateDetailsView.setFlexHours(rideAgent.getFlexibilityHours());
    rideAgentCreateDetailsView.setSeatsCount(isEditMode ? rideAgent.getSeatCount() : 1);
    // Edited agents show their stored range in the label; new ones show SeekRange.ten.
    rideAgentCreateDetailsView.setSeekRadius(isEditMode ?
        Localize.t(R.string.rideagent_create_radius_distance).with(LocKey.distance, rideAgent.getRange()).toString() :
        Localize.t(R.string.rideagent_create_radius_distance).with(LocKey.distance, RideAgent.SeekRange.ten.toString()).toString());

    rideAgentCreateDetailsView.setOnRideAgentDetailsItemClickedListener(new RideAgentCreateDetailsView.OnRideAgentDetailsItemClickedListener() {
      @Override
      public void onRadiusClicked() {
        rideAgentCreateDetailsView.showSeekRadiusPicker(new SeekRadiusDialog.OnRadiusChangedListener() {
          @Override
          public void onRadiusChanged(RideAgent.SeekRange range) {
            rideAgentCreateDetailsView.setSeekRadius(range.getDisplayName(rideAgentCreateDetailsView.getContext()));
            rideAgent.setRange(range.toInt());
          }
        }, RideAgent.SeekRange.fromInt(rideAgent.getRange()));
      }

      @Override
      public void onDateClicked() {
        // Without a listener the date picker never opens.
        if (listener != null) {
          // Captured when the picker opens; a picked date before this instant is not added, though
          // the proceed state is still refreshed.
          final Calendar now = Calendar.getInstance();
          rideAgentCreateDetailsView.showDatePicker(new PickDatesDialog.OnDatePickListener() {
                                                      @Override
                                                      public void onDateSelected(Calendar calendar) {
                                                        if (!now.after(calendar)) {
                                                          // Adding at index size() appends to the end of the
                                                          // date list.
                                                          rideAgent.getDates().add(rideAgent.getDates().size(), calendar);
                                                          rideAgentCreateDetailsView.setDate(rideAgent.getDates());
                                                        }
                                                        rideAgentCreateDetailsView.setProceedEnabled(!rideAgent.getDates().isEmpty());
                                                      }

                                                      @Override
                                                      public void onDateDeselected(Calendar calendar) {
                                                        // Dates match on day, month and year only, ignoring
                                                        // time. Only the first match is removed, and the
                                                        // break stops the loop right after the list is
                                                        // modified.
                                                        for (Calendar date : rideAgent.getDates()) {
                                                          if (date.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH)
                                                              && date.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)
                                                              && date.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
                                                            rideAgent.getDates().remove(date);
                                                            rideAgentCreateDetailsView.setDate(rideAgent.getDates());
                                                            rideAgentCreateDetailsView.setProceedEnabled(!rideAgent.getDates().isEmpty());
                                                            break;
                                                          }
                                                        }
                                                      }
                                                    }, rideAgent.getDates(), date
          );
        }
      }

      @Override
      public void onProceedClicked() {
        if (listener != null) {
          if (isEditMode) {
              rideAgentCreateDetailsView.showRideAgentDialog("");
          } else {
              rideAgentCreateDetailsView.showRideAgentDialog("");
          }

          // Runs after the progress dialog opens with empty text; the outcome comes back through
          // requestSucceeded or requestFailed.
          listener.onProceed(rideAgent);
        }
      }
    });
    rideAgentCreateDetailsView.setOnSeatCountChangedListener(new NumberPicker.OnNumberChangedListener() {
      @Override
      public void onNumberChanged(int number) {
        rideAgent.setSeatsCount(number);
      }
    });
    rideAgentCreateDetailsView.setLayoutRouteListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(rideAgentCreateDetailsView.getContext(), RideRouteActivity.class);
        // The route screen opens with proceed turned off. The agent travels parcelled in the
        // extra, so the other activity works on its own unparcelled object.
        intent.putExtra("EXTRA_BOOL_PROCEED", false);
        intent.putExtra("EXTRA_RIDE_AGENT", Parcels.wrap(rideAgent));
        ((Activity) rideAgentCreateDetailsView.getContext()).startActivityForResult(intent, 1000);
        ((Activity) rideAgentCreateDetailsView.getContext()).overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
      }
    });
    rideAgentCreateDetailsView.setOnFlexibilityListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        rideAgentCreateDetailsView.showFlexibilityDialog(
            new FlexibilityDialog.OnFlexibilityChangedListener() {
              @Override
              public void onFlexibilityChanged(int flex) {
                rideAgentCreateDetailsView.setFlexHours(flex);
                // The view shows the hour value, and the agent is given the same hours through its
                // hours-based setter.
                rideAgent.setFlexibilityMinutesFromHours(flex);
              }

            }
        );
      }
    });

    rideAgentCreateDetailsView.setOnTimeClickedListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Presets the time dialog with the hour and minute of the current choice.
        Calendar c = CalendarUtils.getCalendarFromString(chosenTimeOfDay, "HH:mm");
        rideAgentCreateDetailsView.showTimeDialog(c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), new TalroMexTimePickerDialog.OnTimeChangedListener() {
          @Override
          public void onTimeChanged(int hour, int minute) {
            // Both the remembered value and the agent's time are replaced, and the label is
            // refreshed from the agent.
            chosenTimeOfDay = CalendarUtils.getTimeOfDayString(hour, minute);
            rideAgent.setTimeOfDay(chosenTimeOfDay);
            rideAgentCreateDetailsView.setTimeString(rideAgent.getTimeOfDay());
          }
        });
      }
    });

    rideAgentCreateDetailsView.setOnClickNotesListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        rideAgentCreateDetailsView.showNotesDialog(rideAgent.getNotes(), new TextInputDialog.OnTextChangedListener() {
          @Override
          public void onTextChanged(String text) {
            rideAgentCreateDetailsView.setNotes(text);
            rideAgent.setNotes(text);
          }
        });
      }
    });
  }

  /**
   * Proceed is enabled exactly when the agent has at least one date; it is also re-checked after a
   * failed request.
   */
  private void checkProceedEnabled() {
    rideAgentCreateDetailsView.setProceedEnabled(!rideAgent.getDates().isEmpty());
  }

  /**
   * Show a delete confirmation dialog
   *
   * @param onClickListener listener for confirmation click
   */
  public void showDeleteDialog(View.OnClickListener onClickListener) {
    rideAgentCreateDetailsView.showDeleteDialog(onClickListener);
  }

  /**
   * Update the ride agent
   *
   * @param ragent new ride agent data
   */
  public void updatedRideAgent(RideAgent ragent) {
    // Listeners set up in bind read this field when they fire, so later edits go to the new agent.
    // Only the route label is refreshed here.
    this.rideAgent = ragent;
    rideAgentCreateDetailsView.setRoute(WaypointUtils.getString(ragent.getWaypoints()));
  }

  /**
   * Remove any pending sending dialogs
   */
  public void requestFailed() {
    // Proceed is re-evaluated before the failure dialog is shown.
    checkProceedEnabled();
    rideAgentCreateDetailsView.dialogFailed();
  }

  /**
   * Remove any pending sending dialogs
   *
   * @param successText text to show
   */
  public void requestSucceeded(String successText) {
    rideAgentCreateDetailsView.dialogSucceeded(successText);
  }

  /**
   * Remove any pending sending dialogs
   *
   * @param successText  text to show
   * @param result result
   */
  public void requestSucceeded(String successText, RideAgent result) {
    rideAgentCreateDetailsView.dialogSucceeded(successText, result);
  }

  /**
   * Ride agent interaction listener
   */
  public interface OnRideAgentDetailsListener {

    /**
     * Proceed with action clicked
     *
     * @param rideAgent ride agent record
     */
    void onProceed(RideAgent rideAgent);
  }
}
