/*
 * Shows the step of the car return flow where damage reports are listed. All state comes from the
 * CarReturnManager singleton. With no reports it shows an intro with support phone and email, and
 * the main button opens an empty report form. With reports it shows them through
 * IncidentReportsViewModel, and the main button moves on to mileage, fuel level or owner review.
 * onResume checks the report list again, so a report saved in the form switches the screen from
 * intro to list on return.
 */
package dk.talromex.talromex.activities.rental.carreturn;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.entities.rentalad.IncidentReport;
import dk.talromex.talromex.utils.CarReturnManager;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.StringUtils;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.viewmodels.rental.carreturn.IncidentReportsViewModel;
import dk.talromex.talromex.views.OneActionButton;
import dk.talromex.talromex.views.rental.carreturn.IncidentReportsView;
import dk.talromex.talromex.widgets.FontTextView;

public class CarReturnIncidentReportsActivity extends ModalActivity {
    private IncidentReportsViewModel viewModel;

    @Bind(R.id.button_proceed)
    OneActionButton buttonProceed;

    @Bind(R.id.incident_reports_view)
    IncidentReportsView incidentReportsView;

    @Bind(R.id.incident_intro_phone_text)
    FontTextView phoneText;

    @Bind(R.id.incident_intro_email_text)
    FontTextView emailText;

    @Bind(R.id.incidentReportIntroTroubleText)
    FontTextView incidentReportIntroTroubleText;

    @Bind(R.id.car_return_what_happens_text)
    FontTextView carReturnWhatHappensText;

    @Bind(R.id.content_empty)
    View contentEmpty;

    @Bind(R.id.content_reports)
    View contentReports;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_return_incident_reports);
        ButterKnife.bind(this);
        prepareActionBar();

        // Both intro texts fill their company_name placeholder with the localized app name.
        this.incidentReportIntroTroubleText.setText(Localize.t(R.string.car_return_incident_reports_intro_having_trouble_text)
                .with(LocKey.company_name, Localize.t(R.string.app_name).toString())
                .toString());

        this.carReturnWhatHappensText.setText(Localize.t(R.string.car_return_incident_reports_what_happens_now_text)
                .with(LocKey.company_name, Localize.t(R.string.app_name).toString())
                .toString());

        setupSupportPhone();
        setupSupportEmail();

        // The view model must be bound to the view before onResume calls refresh. onCreate always
        // runs before the first onResume, so the order holds.
        this.viewModel = new IncidentReportsViewModel();
        this.viewModel.bind(this.incidentReportsView);
        // Tapping a listed report opens the form with that report, for editing. The add paths
        // below open the form without a report.
        this.viewModel.setOnItemClickListener((IncidentReport incidentReport) -> {
            Intent intent = CarReturnIncidentReportFormActivity.newIntent(this.incidentReportsView.getContext(), incidentReport);
            startActivity(intent);
        });
    }

    @OnClick(R.id.button_proceed)
    public void onButtonProceedClick() {
        // A null list counts the same as an empty one. This is the same test onResume uses to pick
        // the button label, so the label always matches what the click does.
        if (CarReturnManager.getInstance().getIncidentReports() != null && !CarReturnManager.getInstance().getIncidentReports().isEmpty()) {
            Intent intent;
            // Mileage comes first when the contract records a mileage, then fuel when it records a
            // level. Otherwise the flow goes straight to the owner review. Only a negative value,
            // written when the step was skipped, counts as not recorded, as in the start screen.
            if (CarReturnManager.getInstance().getRental().getRentalContract().getMileage() >= 0) {
                intent = new Intent(this, CarReturnMileageActivity.class);
            } else if (CarReturnManager.getInstance().getRental().getRentalContract().getFuelLevel() >= 0) {
                intent = new Intent(this, CarReturnFuelLevelActivity.class);
            } else {
                intent = new Intent(this, CarReturnOwnerReviewActivity.class);
            }
            startActivity(intent);
            overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
            // Leaves the button enabled, so it is usable again when the user comes back to this
            // screen.
            this.buttonProceed.setEnabled(true);
        } else {
            // With no reports yet, the main button acts as the add button and opens a blank form.
            Intent intent = new Intent(this, CarReturnIncidentReportFormActivity.class);
            startActivity(intent);
            this.buttonProceed.setEnabled(true);
        }
    }

    @OnClick(R.id.new_incident_report)
    public void onNewIncidentReportClick() {
        Intent intent = new Intent(this, CarReturnIncidentReportFormActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the layout, title and button label follow
        // reports added or removed in the form.
        if (CarReturnManager.getInstance().getIncidentReports() != null && !CarReturnManager.getInstance().getIncidentReports().isEmpty()) {
            setTitle(R.string.car_return_incident_reports_title);
            this.contentEmpty.setVisibility(View.GONE);
            this.contentReports.setVisibility(View.VISIBLE);
            this.buttonProceed.setText(R.string.car_return_incident_reports_intro_next);
            // The view model is refreshed only when there are reports to show. In the empty state
            // the list stays hidden.
            this.viewModel.refresh();
        } else {
            setTitle(R.string.car_return_incident_report_intro_title);
            this.contentEmpty.setVisibility(View.VISIBLE);
            this.contentReports.setVisibility(View.GONE);
            this.buttonProceed.setText(R.string.car_return_incident_reports_add_button);
        }

        // Repeats the action bar setup from onCreate now that the title for the current state has
        // been set.
        prepareActionBar();
    }

    /**
     * The phone line is hidden when the user's country has no support phone. Otherwise the number
     * is put into the sentence and that part is shown in bold.
     */
    private void setupSupportPhone() {
        if (Preferences.getCurrentUser().getCountry().getSupportPhone() != null) {
            this.phoneText.setVisibility(View.VISIBLE);
            String supportInfoString = Localize.t(R.string.car_return_incident_reports_intro_support_phone)
                    .with(LocKey.phone, Preferences.getCurrentUser().getCountry().getSupportPhone())
                    .toString();
            SpannableStringBuilder supportInfoSsb = StringUtils.makePartsBold(this.getApplicationContext(), supportInfoString, Preferences.getCurrentUser().getCountry().getSupportPhone());
            this.phoneText.setText(supportInfoSsb);
        } else {
            this.phoneText.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike the phone, the email line is not hidden. The support email is filled into the
     * sentence and shown in bold.
     */
    private void setupSupportEmail() {
        String supportInfoString = Localize.t(R.string.car_return_incident_report_intro_email)
                .with(LocKey.email, Preferences.getCurrentUser().getCountry().getSupportEmail())
                .toString();
        SpannableStringBuilder supportInfoSsb = StringUtils.makePartsBold(this.getApplicationContext(), supportInfoString, Preferences.getCurrentUser().getCountry().getSupportEmail());
        this.emailText.setText(supportInfoSsb);
    }
}
