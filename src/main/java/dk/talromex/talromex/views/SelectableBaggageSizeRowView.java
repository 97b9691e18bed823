/*
 * A list row for a selectable baggage size: the size's display name, a check state and its
 * description. bind takes a pair of a baggage size and whether it is selected. The three views are
 * assigned by the generated SelectableBaggageSizeRowView_ once rowview_baggagesize is inflated.
 */
package dk.talromex.talromex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.widget.CompoundButton;
import android.widget.TextView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.ride.Ride;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.rowview_baggagesize)
public class SelectableBaggageSizeRowView extends BaseFrameLayout
        implements ItemView<Pair<Ride.BaggageSize, Boolean>> {

    public SelectableBaggageSizeRowView(Context context) {
        super(context);
    }

    public SelectableBaggageSizeRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.rowview_baggagesize;
    }

    @ViewById(R.id.text_title)
    TextView textTitle;
    @ViewById(R.id.checkbox)
    CompoundButton checkBox;
    @ViewById(R.id.text_description)
    TextView textDescription;

    @Override
    public void bind(Pair<Ride.BaggageSize, Boolean> baggageSizeBooleanPair) {
        textTitle.setText(baggageSizeBooleanPair.first.getDisplayName());
        checkBox.setChecked(baggageSizeBooleanPair.second);
        textDescription.setText(" - "+baggageSizeBooleanPair.first.getDescription());
    }
}
