/*
 * Form for creating or editing one incident report in the car return flow. The report arrives
 * through newIntent, wrapped with Parceler; when none is given, a fresh IncidentReport is made and
 * the delete menu is left out. Text watchers copy every edit of the four text fields straight into
 * the report, and the date and time pickers write into its incidentAt calendar. The proceed button
 * adds the report to CarReturnManager and closes; delete removes it and closes.
 */
package dk.talromex.talromex.activities.rental.carreturn;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.DatePicker;
import android.widget.TimePicker;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rengwuxian.materialedittext.MaterialEditText;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalVerticalActivity;
import dk.talromex.talromex.entities.rentalad.IncidentReport;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.CarReturnManager;
import dk.talromex.talromex.views.OneActionButton;

import java.util.Calendar;

import org.parceler.Parcels;

public class CarReturnIncidentReportFormActivity extends ModalVerticalActivity {

    @Bind(R.id.button_proceed) OneActionButton buttonProceed;
    @Bind(R.id.car_return_date_field) MaterialEditText dateField;
    @Bind(R.id.car_return_time_field) MaterialEditText timeField;
    @Bind(R.id.incident_report_what_text) MaterialEditText whatText;
    @Bind(R.id.incident_report_how_text) MaterialEditText howText;
    @Bind(R.id.incident_report_damages_text) MaterialEditText damagesText;
    @Bind(R.id.incident_report_comments_text) MaterialEditText commentsText;

    /**
     * The report being edited. It is never null after handleIntent, because a missing extra is
     * replaced with a new report.
     */
    IncidentReport incidentReport;

    /**
     * True when the intent carried no report; onCreateOptionsMenu reads it to leave out the delete
     * action.
     */
    private boolean isNewIncident;

    public static Intent newIntent(Context context, IncidentReport incidentReport) {
        Intent intent = new Intent(context, CarReturnIncidentReportFormActivity.class);
        // Parcels.wrap turns the IncidentReport entity into a Parcelable; handleIntent unwraps it
        // under the same key.
        intent.putExtra("EXTRA_INCIDENT_REPORT", Parcels.wrap(incidentReport));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_return_incident_report_form);
        ButterKnife.bind(this);
        prepareActionBar();
        // handleIntent runs before the text watchers are attached, so filling the fields from an
        // existing report does not fire them or rewrite the report.
        handleIntent(getIntent());

        //Enable the proceed button upon appropriate input
        whatText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the 'what' watcher re-checks isValid on each change; the other three fields
                // update the report without touching the button state.
                incidentReport.setWhat(s.toString());
                buttonProceed.setEnabled(incidentReport.isValid());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //React to text changes for 'How'
        howText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                incidentReport.setHow(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //React to text changes for 'Damages'
        damagesText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                incidentReport.setDamagesDescription(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //React to text changes for 'Comments'
        commentsText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                incidentReport.setOtherComments(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //Enable the proceed button upon appropriate input
        buttonProceed.setEnabled(incidentReport.isValid());
    }

    /**
     * Renders incidentAt into both fields with the CalendarUtils date-with-year and time-only
     * formats, then re-evaluates isValid now that the incident time has changed.
     */
    private void updateDateAndTime() {
        dateField.setText(CalendarUtils.toReadableText(incidentReport.getIncidentAt(), CalendarUtils.CalendarType.DATE_AND_YEAR, getApplicationContext()));
        timeField.setText(CalendarUtils.toReadableText(incidentReport.getIncidentAt(), CalendarUtils.CalendarType.TIME_ONLY, getApplicationContext()));
        //Enable button proceed accordingly
        buttonProceed.setEnabled(incidentReport.isValid());
    }

    private void handleIntent(Intent intent) {
        // Parcels.unwrap gives null when the extra is absent, and that null is what marks the form
        // as a new incident.
        incidentReport = Parcels.unwrap(intent.getParcelableExtra("EXTRA_INCIDENT_REPORT"));
        isNewIncident = (incidentReport == null);
        if (incidentReport != null) {
            //Update all UI text elements
            updateDateAndTime();
            whatText.setText(incidentReport.getWhat());
            howText.setText(incidentReport.getHow());
            damagesText.setText(incidentReport.getDamagesDescription());
            commentsText.setText(incidentReport.getOtherComments());
        } else {
            //A complete new IncidentReport has to be created
            incidentReport = new IncidentReport();
        }

        buttonProceed.setEnabled(incidentReport.isValid());
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        // Delete is offered only for a report that was passed in; a new report is added to
        // CarReturnManager only by the proceed button.
        if (!isNewIncident) {
            getMenuInflater().inflate(R.menu.delete, menu);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;

        switch(item.getItemId()) {
            case R.id.action_delete:
                // Finishing straight after removal skips the proceed handler, so the report is not
                // added again.
                CarReturnManager.getInstance().removeIncidentReport(incidentReport);
                finish();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }

    @OnClick(R.id.button_proceed)
    public void onButtonProceedClick() {
        // The same IncidentReport object that the watchers and pickers edited is handed to
        // CarReturnManager before the form closes.
        CarReturnManager.getInstance().addIncidentReport(incidentReport);
        buttonProceed.setEnabled(true);
        finish();
    }

    @OnClick(R.id.car_return_date_field)
    public void showDatePicker() {
        // A report without an incident time starts at the current moment, so the picker opens on
        // today and the set calls below have a calendar to write into.
        if (incidentReport.getIncidentAt() == null) {
            incidentReport.setIncidentAt(Calendar.getInstance());
        }

        // The dialog is seeded with the report's current year, month and day, so reopening it
        // shows the date chosen before.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Only year, month and day are overwritten, which keeps any hour and minute picked
                // earlier. DatePicker and Calendar both count months from zero, so March arrives
                // as 2 and is stored as 2 unchanged.
                incidentReport.getIncidentAt().set(Calendar.YEAR, year);
                incidentReport.getIncidentAt().set(Calendar.MONTH, month);
                incidentReport.getIncidentAt().set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateDateAndTime();
            }
        }, incidentReport.getIncidentAt().get(Calendar.YEAR), incidentReport.getIncidentAt().get(Calendar.MONTH), incidentReport.getIncidentAt().get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }

    @OnClick(R.id.car_return_time_field)
    public void showTimePicker() {
        if (incidentReport.getIncidentAt() == null) {
            incidentReport.setIncidentAt(Calendar.getInstance());
        }

        // The trailing true argument makes the time dialog use the 24-hour clock.
        TimePickerDialog timeDialog = new TimePickerDialog(this, R.style.DialogTheme, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Only hour and minute change; seconds keep whatever Calendar.getInstance or the
                // incoming report already held.
                incidentReport.getIncidentAt().set(Calendar.HOUR_OF_DAY, hourOfDay);
                incidentReport.getIncidentAt().set(Calendar.MINUTE, minute);

                timeField.setText(
                        CalendarUtils.toReadableText(
                                incidentReport.getIncidentAt(),
                                CalendarUtils.CalendarType.TIME_ONLY,
                                getApplicationContext()
                        )
                );
            }
        }, incidentReport.getIncidentAt().get(Calendar.HOUR_OF_DAY), incidentReport.getIncidentAt().get(Calendar.MINUTE), true);

        timeDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
