/*
 * Lists the search radius options from the app settings as rows, ticks the one equal to the
 * current radius, and closes as soon as a row is tapped. The current radius comes in through
 * setFilter before inflation. A tap stores the tapped option in mRadius, moves the single tick and
 * then dismisses; the caller reads the choice from getRadius.
 */
package dk.talromex.talromex.fragments.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.StringUtils;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.widgets.FontTextView;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.dialog_talromex)
public class FilterRadiusDialog extends TalromexDialog {

    private int mRadius;
    /**
     * Tick of the currently selected row, or null when no option matches the radius.
     */
    private View mSelectedItemTick;

    public void setFilter(int radius) {
        mRadius = radius;
    }

    @Override
    protected void inflateContentView(ViewGroup dummyContentView, LayoutInflater inflater) {
        setTitleVisible(true);
        ViewGroup contentView = (ViewGroup) inflater.inflate(R.layout.dialog_filter_radius, dummyContentView);

        LinearLayout list = (LinearLayout) contentView.findViewById(R.id.filter_radius_list);
        for (final int radius : Preferences.settings().rental.search.radiusKmOptions) {
            // Inflated with attachToRoot false so the row gets the list's layout params, then
            // added explicitly with addView below.
            LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.dialog_filter_radius_item, list, false);
            final FontTextView itemText = (FontTextView) linearLayout.findViewById(R.id.itemText);
            final View itemTick = linearLayout.findViewById(R.id.itemTick);

            itemText.setText(StringUtils.getRadiusString(radius));

            linearLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mRadius = radius;
                    // No tick is shown yet when the current radius is not among the options
                    if (mSelectedItemTick != null) {
                        mSelectedItemTick.setVisibility(View.INVISIBLE);
                    }
                    itemTick.setVisibility(View.VISIBLE);
                    mSelectedItemTick = itemTick;
                    FilterRadiusDialog.this.dismiss();
                }

            });

            // Example: with a current radius of 50 and an option of 50, that row starts ticked and
            // becomes mSelectedItemTick, while every other row starts with its tick hidden.
            if (radius == mRadius) {
                itemTick.setVisibility(View.VISIBLE);
                mSelectedItemTick = itemTick;
            } else {
                itemTick.setVisibility(View.INVISIBLE);
            }

            list.addView(linearLayout);
        }
    }

    /**
     * Returns the tapped option, or the value passed to setFilter if no row was tapped.
     */
    public int getRadius() {
        return mRadius;
    }

    @Override
    protected String getTitle() {
        return Localize.t(R.string.filter_radius_title).toString();
    }

}
