/*
 * A LinearLayout that shows the current fuel level on a seek bar with a percentage text beside it.
 * Once setInitialFuel is called, it also shows a starting level on a second, disabled bar inside a
 * container that this call makes visible. Callers get level changes through a wrapped listener and
 * reach the proceed button through getActionButton.
 */
package dk.talromex.talromex.views.rental.agreement;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.OneActionButton;
import dk.talromex.talromex.views.generic.FuelSeekBar;

public class RenterFuelLevelView extends LinearLayout {

    @Bind(R.id.fuel_level_value_text_view)
    TextView mFuelLevelTextView;

    @Bind(R.id.fuel_level_seek_bar)
    FuelSeekBar mFuelLevelSeekBar;

    @Bind(R.id.layout_initial_fuel)
    RelativeLayout layoutInitialFuel;

    @Bind(R.id.initial_fuel_level_value_text_view)
    TextView initialFuelLevelTextView;

    @Bind(R.id.initial_fuel_level_seek_bar)
    FuelSeekBar initialFuelLevelSeekBar;

    @Bind(R.id.button_proceed)
    OneActionButton mActionButton;

    public RenterFuelLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(getContext(), R.layout.view_renter_fuel_level, this);
        ButterKnife.bind(this);
    }

    public void setFuelSeekBarChangeListener(final FuelSeekBar.FuelSeekBarChangeListener listener) {
        // The wrapper updates the percentage text before it forwards the value. A null listener
        // throws on the first change.
        mFuelLevelSeekBar.setFuelSeekBarChangeListener(new FuelSeekBar.FuelSeekBarChangeListener() {
            @Override
            public void onValueChanged(int value) {
                mFuelLevelTextView.setText(value + "%");

                listener.onValueChanged(value);
            }
        });
    }

    public void setFuelLevel(int level) {
        // Negative levels are clamped to 0, so -5 shows as 0%. Values above 100 pass through
        // unchanged.
        level = Math.max(0, level);
        mFuelLevelSeekBar.setValue(level);
        mFuelLevelTextView.setText(level + "%");
    }

    public OneActionButton getActionButton() {
        return mActionButton;
    }

    public void setInitialFuel(int level) {
        level = Math.max(0, level);
        initialFuelLevelSeekBar.setFuelbarEnabled(false);
        initialFuelLevelSeekBar.setValue(level);
        initialFuelLevelTextView.setText(level + "%");

        // The container becomes visible only here, so the initial bar and its text appear after
        // the first call.
        layoutInitialFuel.setVisibility(View.VISIBLE);
    }
}
