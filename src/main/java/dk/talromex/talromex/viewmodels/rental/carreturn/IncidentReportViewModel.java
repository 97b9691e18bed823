/*
 * Shows one incident report in a row view: its description, a display number chosen by the caller,
 * and a title made from the incident time formatted as full date, weekday and time.
 */
package dk.talromex.talromex.viewmodels.rental.carreturn;

import dk.talromex.talromex.entities.rentalad.IncidentReport;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.rental.carreturn.IncidentReportView;

public class IncidentReportViewModel extends GenericViewModel<IncidentReportView> {

    private final IncidentReport incidentReport;
    /**
     * Display number only; the list view model passes a 1-based position, so it is not an index
     * into the report list.
     */
    private final int index;

    public IncidentReportViewModel(IncidentReport incidentReport, int index) {
        this.incidentReport = incidentReport;
        this.index = index;
    }

    @Override
    public void bind(IncidentReportView view) {
        view.setDescriptionText(incidentReport.getWhat());
        view.setIndexText(index);
        view.setTitleText(CalendarUtils.toReadableText(incidentReport.getIncidentAt(), CalendarUtils.CalendarType.FULL_DATE_DAY_AND_TIME, view.getContext()));
    }

    public IncidentReport getIncidentReport() {
        return incidentReport;
    }
}
