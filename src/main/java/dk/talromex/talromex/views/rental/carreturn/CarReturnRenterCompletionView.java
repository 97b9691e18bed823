/*
 * Shows the renter's final step of a car return: a localized text carrying the first name of the
 * rental ad's user, plus a proceed button, a retry button and a progress loader. setLoading shows
 * either proceed or the loader, and enableRetry shows only retry. Callers wire proceed through
 * getActionButton and retry through setRetryClickListener. The text is built once from
 * CarReturnManager's shared rental when the view is constructed.
 */
package dk.talromex.talromex.views.rental.carreturn;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.CarReturnManager;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.widgets.FontTextView;

public class CarReturnRenterCompletionView extends LinearLayout {

    @Bind(R.id.description) FontTextView descriptionTextView;
    @Bind(R.id.button_proceed) Button buttonProceed;
    @Bind(R.id.button_retry) Button buttonRetry;
    @Bind(R.id.loader) ProgressBar progressLoader;

    public CarReturnRenterCompletionView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating must come before ButterKnife.bind, because binding looks the ids up among the
        // children this call adds.
        inflate(getContext(), R.layout.view_car_return_renter_completion, this);
        ButterKnife.bind(this);

        // CarReturnManager must already hold a rental whose ad has a user; a null anywhere in this
        // chain throws during construction.
        String ownerName = CarReturnManager.getInstance().getRental().getRentalAd().getUser().getFirstName();

        descriptionTextView.setText(Localize.t(R.string.car_return_renter_completion_text)
                .with(LocKey.firstname, ownerName).toString());
    }

    public Button getActionButton() {
        return this.buttonProceed;
    }

    public void setLoading(boolean isLoading) {
        // Retry is hidden in both branches, so calling setLoading is how the view leaves the retry
        // state set by enableRetry.
        buttonRetry.setVisibility(View.GONE);
        if (isLoading) {
            buttonProceed.setVisibility(View.GONE);
            progressLoader.setVisibility(View.VISIBLE);
        } else {
            buttonProceed.setVisibility(View.VISIBLE);
            progressLoader.setVisibility(View.GONE);
        }
    }

    public void enableRetry() {
        buttonProceed.setVisibility(View.GONE);
        progressLoader.setVisibility(View.GONE);
        buttonRetry.setVisibility(View.VISIBLE);
    }

    public void setRetryClickListener(OnClickListener onClickListener) {
        buttonRetry.setOnClickListener(onClickListener);
    }

}
