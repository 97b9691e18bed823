/*
 * A generic selectable row that reuses the baggage-size layout but fills only the title and
 * checkbox from a pair of text and checked state. The views are assigned by SelectableRowView_.
 */
package dk.talromex.talromex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import dk.talromex.talromex.R;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.rowview_baggagesize)
public class SelectableRowView extends LinearLayout implements ItemView<Pair<String, Boolean>> {

    public SelectableRowView(Context context) {
        super(context);
    }

    public SelectableRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @ViewById(R.id.text_title)
    TextView textTitle;
    @ViewById(R.id.checkbox)
    CompoundButton checkBox;

    @Override
    public void bind(Pair<String, Boolean> rowItem) {
        textTitle.setText(rowItem.first);
        checkBox.setChecked(rowItem.second);
    }
}
