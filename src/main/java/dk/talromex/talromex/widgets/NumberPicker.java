/*
 * A stepper widget that shows an integer with plus and minus buttons. The constructor inflates the
 * layout before binding, so the bound children exist. The displayed text is the only store of the
 * value: getNumber parses it back. Each click goes through add into setNumber, which clamps the
 * value to the optional bounds, swaps the button images and notifies the listener.
 */
package dk.talromex.talromex.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dk.talromex.talromex.R;

public class NumberPicker extends LinearLayout {

    @Bind(R.id.button_number_picker_minus) ImageView buttonSubtract;
    @Bind(R.id.button_number_picker_plus) ImageView buttonAdd;
    @Bind(R.id.text_number) TextView textNumber;

    /**
     * Null means that side is unbounded. New bounds take effect on the next setNumber call and do
     * not change the value already shown.
     */
    private Integer minimum = null;
    private Integer maximum = null;

    private OnNumberChangedListener listener;

    public NumberPicker(Context context, AttributeSet attributes) {
        super(context, attributes);
        inflate(context, R.layout.view_number_picker, this);
        ButterKnife.bind(this);
    }

    public void setNumber(int number) {
        // With minimum 1 and maximum 5, 0 is shown as 1 and 7 as 5, and values inside the range
        // pass unchanged.
        if(minimum != null && number < minimum) {
            number = minimum;
        } else if(maximum != null && number > maximum) {
            number = maximum;
        }
        textNumber.setText(String.valueOf(number));
        // Buttons are reset to active for every value; an exact bound match below greys one out.
        buttonAdd.setImageResource(R.drawable.stepper_plus_active);
        buttonSubtract.setImageResource(R.drawable.stepper_minus_active);

        // Compares the clamped number, so clamping 0 to minimum 1 greys out minus here.
        if(minimum != null && number == minimum) {
            buttonSubtract.setImageResource(R.drawable.stepper_minus_inactive);
        }

        if(maximum != null && number == maximum) {
            buttonAdd.setImageResource(R.drawable.stepper_plus_inactive);
        }

        if(listener != null) {
            // The listener gets the clamped value read back from the text. It is called even when
            // the value is unchanged, such as pressing plus at the maximum, where 5 + 1 is clamped
            // back to 5.
            listener.onNumberChanged(getNumber());
        }
    }

    /**
     * Reads whatever setNumber last wrote; text that is not an integer makes parseInt throw
     * NumberFormatException.
     */
    public int getNumber() {
        return Integer.parseInt(textNumber.getText().toString());
    }

    public void add(int x) {
        setNumber(getNumber() + x);
    }

    @OnClick(R.id.button_number_picker_plus) void onClickPlus() {
        add(1);
    }

    @OnClick(R.id.button_number_picker_minus) void onClickMinus() {
        add(-1);
    }

    public void setMinimum(int minimum) {
        this.minimum = minimum;
    }

    public void setMaximum(int maximum) {
        this.maximum = maximum;
    }

    public void setOnNumberChangedListener(OnNumberChangedListener listener) {
        this.listener = listener;
    }

    public interface OnNumberChangedListener {
        void onNumberChanged(int number);
    }
}
