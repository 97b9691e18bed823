/*
 * Shows the closing step for the renter side of a rental agreement, with a description naming the
 * user attached to the rental ad. The constructor reads that first name from the
 * RentalAgreementManager singleton, so a rental with an ad and user must already be set before
 * this view is inflated. The proceed button, loader and retry button share one slot: setLoading
 * and enableRetry each leave only one of them visible.
 */
package dk.talromex.talromex.views.rental.agreement;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.RentalAgreementManager;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.widgets.FontTextView;

public class RenterRenterCompletionView extends LinearLayout {

	@Bind(R.id.description)
	FontTextView descriptionTextView;
	@Bind(R.id.button_proceed)
	Button buttonProceed;
	@Bind(R.id.button_retry)
	Button buttonRetry;
	@Bind(R.id.loader)
	ProgressBar progressLoader;

	public RenterRenterCompletionView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(getContext(), R.layout.view_renter_renter_completion, this);
		ButterKnife.bind(this);

		// Each step in this chain is dereferenced without a check, so a missing rental, ad or user
		// stops construction.
		final String firstName = RentalAgreementManager.getInstance().getRental().getRentalAd().getUser().getFirstName();
		descriptionTextView.setText(Localize.t(R.string.rental_contract_completion_renter_description).with(LocKey.firstname, firstName).toString());
	}

	public Button getActionButton() {
		return buttonProceed;
	}

	public void setLoading(boolean loading) {
		// Retry is hidden in both branches, so setLoading(false) after enableRetry brings back the
		// proceed button.
		buttonRetry.setVisibility(View.GONE);
		if (loading) {
			buttonProceed.setVisibility(View.GONE);
			progressLoader.setVisibility(View.VISIBLE);
		} else {
			buttonProceed.setVisibility(View.VISIBLE);
			progressLoader.setVisibility(View.GONE);
		}

	}

	/**
	 * The caller must supply the retry action through setRetryClickListener; without one the
	 * button does nothing.
	 */
	public void enableRetry() {
		buttonProceed.setVisibility(View.GONE);
		progressLoader.setVisibility(View.GONE);
		buttonRetry.setVisibility(View.VISIBLE);
	}

	public void setRetryClickListener(View.OnClickListener clickListener) {
		buttonRetry.setOnClickListener(clickListener);
	}
}
