/*
 * A KeySwitchView preset with a credit card icon on the left; the number passed to
 * setCreditCardNumber becomes its key text.
 */
package dk.talromex.talromex.views.generic;

import android.content.Context;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;

import dk.talromex.talromex.R;

public class CreditCardView extends KeySwitchView {

    public CreditCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageLeft(ResourcesCompat.getDrawable(getResources(), R.drawable.icon_credit_card, null));
    }

    public void setCreditCardNumber(String creditCardNumber) {
        setKey(creditCardNumber);
    }
}
