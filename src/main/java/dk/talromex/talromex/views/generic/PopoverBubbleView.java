package dk.talromex.talromex.views.generic;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.events.Localize;

/**
 * Full-width overlay that shows one text bubble with a pointer arrow above a chosen view,
 * dismissed by tapping the dimmed background.
 */
public class PopoverBubbleView extends LinearLayout {

	@Bind(R.id.text_popover_bubble) TextView textPopover;
	@Bind(R.id.bottom_popover_bubble) View bottomPopover;
	@Bind(R.id.popover_bubble) View popover;
	@Bind(R.id.background_popover) View popoverBackground;

	/**
	 * Guards the layout listener on API levels below 16, where it cannot be removed and would
	 * otherwise reposition and re-animate on every layout pass.
	 */
	private boolean _alreadyRun;



	public PopoverBubbleView(Context context, AttributeSet attr) {
		super(context, attr);
		inflate(context, R.layout.view_popover_bubble, this);
		ButterKnife.bind(this);
	}

	public void showPopover(int resource, View alignedView) {
		showPopover(Localize.t(resource).toString(), alignedView);
	}

	public void showPopover(final String text, View alignedView) {
		int[] location = new int[2];
		alignedView.getLocationInWindow(location);

		// Initialize bounds for popup to prevent it from going out of the layout boundaries
		Resources r = getResources();
		// The margin dimension is already resolved to pixels for the current density.
		final int padding = Math.round(r.getDimension(R.dimen.margin));
		final int xMin = padding;
		// Bounds use this view's width, so the overlay is expected to span the window
		// horizontally.
		final int xMax = getWidth() - padding;

		// Calculate absolute location inside window
		final int x = location[0] + Math.round(alignedView.getWidth() / 2f);
		// Subtracts the action bar height because this view sits below it; throws if the context
		// is not an AppCompatActivity or it has no support action bar.
		final int y = location[1] - ((AppCompatActivity)getContext()).getSupportActionBar().getHeight();

		textPopover.setText(text);
		_alreadyRun = false;

		// Add global listener to be called after the view is finished layouting and know how wide the text view is with the set text
		popover.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			private boolean ran;

			@Override
			public void onGlobalLayout() {
				// Register proper version of listener removing depending on API level of phone
				if (Build.VERSION.SDK_INT < 16) {
					// _alreadyRun is reset by each showPopover call; listeners from earlier
					// calls stay registered on these API levels and skip via their own flag.
					if (_alreadyRun || ran) {
						return;
					}

					_alreadyRun = true;
					ran = true;
				} else {
					popover.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				}

				// Calculate the bounds to see if one side is outside of the screen bounds
				final int maxR = x + Math.round(popover.getMeasuredWidth() / 2f);
				// Example: x = 200 and a measured width of 120 give minR 140 and maxR 260.
				final int minR = x - Math.round(popover.getMeasuredWidth() / 2f);

				// Centered only when both edges fit; if the bubble is wider than the whole range,
				// the right-edge branch wins.
				if (maxR <= xMax && minR >= xMin) {
					// Popover is within bounds
					popover.setX(x - Math.round(popover.getMeasuredWidth() / 2f));
					// Arrow x is relative to the bubble, so centering puts it at half the bubble
					// width minus half the arrow width.
					bottomPopover.setX(Math.round(popover.getMeasuredWidth() / 2f) - Math.round(bottomPopover.getWidth() / 2f));
				} else if (maxR > xMax) {
					// Popover goes outside to the right - place on bounds and align bottom arrow in correct position
					popover.setX(xMax - popover.getMeasuredWidth());
					// Example: xMax 700, x 680, width 200 put the bubble at 500 and the arrow
					// center at 200 - 20 = 180 within it, which is x.
					bottomPopover.setX(popover.getMeasuredWidth() - (xMax - x) - Math.round(bottomPopover.getWidth() / 2f));
				} else {
					// Popover goes outside to the left - place on bounds and align bottom arrow in correct position
					popover.setX(xMin);
					// Arrow center sits x - xMin into the bubble, keeping it under the anchor
					// point after the bubble is clamped left.
					bottomPopover.setX(x - xMin - Math.round(bottomPopover.getWidth() / 2f));
				}

				// Always have the bottom side directly over the viewed point
				popover.setY(y - popover.getHeight());

				// Start animation to scale the popover in
				Animator fadeIn = AnimatorInflater.loadAnimator(getContext(), R.animator.fade_in);
				// Background fades while the bubble scales, both played together.
				Animator scaleIn = AnimatorInflater.loadAnimator(getContext(), R.animator.scale_in);
				fadeIn.setTarget(popoverBackground);
				scaleIn.setTarget(popover);

				AnimatorSet set = new AnimatorSet();
				set.play(fadeIn).with(scaleIn);
				set.start();

				// Make the popover and its background visible on screen
				popover.setVisibility(VISIBLE);
				popoverBackground.setVisibility(VISIBLE);

				// Attach a single click listener to the background to be able to click and handle it to dismiss the info popover
				popoverBackground.setOnClickListener(new OnClickListener() {
					// Each showPopover call replaces this listener rather than adding another.
					@Override
					public void onClick(View v) {
						// Background is clicked; create animations to scale the popover out
						Animator fadeOut = AnimatorInflater.loadAnimator(getContext(), R.animator.fade_out);
						Animator scaleOut = AnimatorInflater.loadAnimator(getContext(), R.animator.scale_out);
						fadeOut.setTarget(popoverBackground);
						scaleOut.setTarget(popover);

						// Create set of animations running synchronously and start it
						AnimatorSet set = new AnimatorSet();
						set.play(fadeOut).with(scaleOut);
						set.addListener(new Animator.AnimatorListener() {
							@Override
							public void onAnimationStart(Animator animation) {
							}

							@Override
							public void onAnimationEnd(Animator animation) {
								// Hide the popover and the background layer again
								popover.setVisibility(INVISIBLE);
								popoverBackground.setVisibility(INVISIBLE);
							}

							@Override
							public void onAnimationCancel(Animator animation) {
							}

							@Override
							public void onAnimationRepeat(Animator animation) {
							}
						});
						set.start();
					}
				});
			}
		});
	}

	/**
	 * Returns 0 when the platform has no status_bar_height dimension.
	 */
	private int getStatusBarHeight() {
		int result = 0;
		int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");

		if (resourceId > 0) {
			result = this.getResources().getDimensionPixelSize(resourceId);
		}

		return result;
	}

}
