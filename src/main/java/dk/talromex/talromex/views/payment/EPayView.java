/*
 * A bare FrameLayout for payment that only provides the XML-inflation constructor.
 */
package dk.talromex.talromex.views.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class EPayView extends FrameLayout {

    public EPayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
