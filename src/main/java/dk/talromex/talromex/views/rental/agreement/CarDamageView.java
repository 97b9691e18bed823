/*
 * A LinearLayout that inflates a damage-row layout into itself, binds its two text views, and
 * shows a damage number and its description through two setters.
 */
package dk.talromex.talromex.views.rental.agreement;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.widgets.FontTextView;

public class CarDamageView extends LinearLayout {

    @Bind(R.id.car_damage_description)
    FontTextView descriptionTextView;

    @Bind(R.id.car_damage_index)
    FontTextView carDamageIndex;

    public CarDamageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViewBinding();
    }

    private void initViewBinding() {
        // Inflating with this as the root must come before bind, because bind searches these
        // children for the ids.
        inflate(getContext(), R.layout.view_car_damage, this);
        ButterKnife.bind(this);
    }

    public void setDescriptionText(String description) {
        descriptionTextView.setText(description);
    }

    /**
     * The int is shown as decimal text, so 3 appears as "3".
     */
    public void setCarDamageIndex(int carDamageIndex) {
        this.carDamageIndex.setText(String.valueOf(carDamageIndex));
    }

}
