/*
 * A single incident row that inflates its layout on construction and exposes setters for its
 * index, title and description text.
 */
package dk.talromex.talromex.views.rental.carreturn;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.widgets.FontTextView;

public class IncidentReportView extends LinearLayout {

    @Bind(R.id.incident_report_index) FontTextView indexTextView;
    @Bind(R.id.incident_report_title) FontTextView titleTextView;
    @Bind(R.id.incident_report_description) FontTextView descriptionTextView;

    public IncidentReportView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViewBinding();
    }

    /**
     * The view inflates its layout into itself and then binds, so the three fields become usable
     * as soon as the constructor returns.
     */
    private void initViewBinding() {
        inflate(getContext(), R.layout.view_incident_report, this);
        ButterKnife.bind(this);
    }

    public void setTitleText(String titleText) {
        titleTextView.setText(titleText);
    }

    public void setDescriptionText(String descriptionText) {
        descriptionTextView.setText(descriptionText);
    }

    /**
     * The index is turned into a string here; a plain int passed to setText would be read as a
     * resource id rather than shown as a number.
     */
    public void setIndexText(int index) {
        indexTextView.setText(String.valueOf(index));
    }
}
