/*
 * A list row that inflates the rowview_loader layout into itself and has only a code constructor,
 * with no AttributeSet.
 */
package dk.talromex.talromex.views.ride.items;

import android.content.Context;
import android.widget.FrameLayout;

import dk.talromex.talromex.R;

public class ListItemLoadingView extends FrameLayout {

    public ListItemLoadingView(final Context context) {
        super(context);
        inflate(context, R.layout.rowview_loader, this);
    }
}
