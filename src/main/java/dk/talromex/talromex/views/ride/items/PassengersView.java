/*
 * Lays out passenger views as a vertical stack of horizontal rows of up to three. Each row centres
 * its children, and each child gets layout weight 1, so the children in a row share its width
 * equally.
 */
package dk.talromex.talromex.views.ride.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class PassengersView extends LinearLayout {

    private LinearLayout currentRowView;
    /**
     * Counts the children in currentRowView and starts at 3 so the first add creates a row. After
     * seven adds there are three rows holding 3, 3 and 1 views.
     */
    private int currentRowIndex = 3;


    public PassengersView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addPassengerView(View view) {
        if (currentRowIndex == 3) { // Start a new row
            currentRowIndex = 0;

            // Add the new row
            currentRowView = new LinearLayout(getContext());
            currentRowView.setGravity(Gravity.CENTER_HORIZONTAL);
            currentRowView.setOrientation(HORIZONTAL);
            addView(currentRowView);
        }

        currentRowView.addView(view);
        view.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1));

        currentRowIndex++;
    }

    public void clearPassengerViews() {
        removeAllViews();
        // Resetting to 3 makes the next add start a fresh row instead of appending to the row that
        // was just removed.
        currentRowIndex = 3;
    }
}
