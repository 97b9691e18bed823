/*
 * Shows a task progress animation. start spins the loader image over a two-layer drawable chosen
 * by the animation type, and setState decides how the spin ends. Once the state is no longer
 * LOADING, the next repeat cancels the rotation. The end callback then either replays the success
 * frames, or jumps to the last frame and hides the view, and switches to the finished layer. A 300
 * ms poll then waits for the frame animation to reach its last frame before it clears the rotation
 * and notifies the listener.
 */
package dk.talromex.talromex.views.generic;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class TaskAnimatorView extends FrameLayout {

	@Bind(R.id.image_loader)
	ImageView imageLoader;

	public enum State {
		LOADING, FAILED, SUCCEEDED
	}

	public enum AnimationType {
		BOOKING, SEARCH
	}

	private AnimationType animationType = AnimationType.BOOKING;
	/**
	 * Read by the rotation callbacks. It stays LOADING until setState is called, which keeps the
	 * rotation repeating.
	 */
	private State state = State.LOADING;
	private Animation progressAnim;
	/**
	 * Layer 0 is shown while loading. Layer 1 is finishedDrawable, itself a transition whose layer
	 * 0 is the frame animation kept in succeedDrawable.
	 */
	private TransitionDrawable transitionDrawable;
	private TransitionDrawable finishedDrawable;
	private AnimationDrawable succeedDrawable;
	private OnAnimationEndedListener listener;

	public interface OnAnimationEndedListener {
		void onAnimationEnded();
	}

	public TaskAnimatorView(Context context) {
		super(context);
		init(context);
	}

	public TaskAnimatorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	/**
	 * Every type other than SEARCH falls back to the booking drawable.
	 */
	private int getDrawableId() {
		int drawableId = R.drawable.task_booking_animator;
		switch (animationType) {
			case SEARCH:
				drawableId = R.drawable.task_search_animator;
				break;
		}
		return drawableId;
	}

	public void setOnAnimationEndedListener(OnAnimationEndedListener listener) {
		this.listener = listener;
	}

	public void setAnimationType(Context context, AnimationType animationType) {
		this.animationType = animationType;
	}

	/**
	 * Each call reloads the drawables and starts a fresh rotation. The casts rely on the resource
	 * having the nested layer structure, and throw ClassCastException otherwise.
	 */
	public void start() {
		transitionDrawable = (TransitionDrawable) getContext().getResources().getDrawable(getDrawableId());
		finishedDrawable = (TransitionDrawable) transitionDrawable.getDrawable(1);
		succeedDrawable = (AnimationDrawable) finishedDrawable.getDrawable(0);
		imageLoader.setImageDrawable(transitionDrawable);
		progressAnim = AnimationUtils.loadAnimation(getContext(), R.anim.continous_rotation);
		// Each turn takes 720 ms, and the linear interpolator keeps the speed even across repeats.
		progressAnim.setDuration(720l);
		progressAnim.setInterpolator(new LinearInterpolator());
		progressAnim.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// In LOADING neither case applies, so only the layer switch and the poll below
				// run.
				switch (state) {
					case SUCCEEDED:
						succeedDrawable.stop();
						succeedDrawable.selectDrawable(0);
						succeedDrawable.start();
						break;
					case FAILED:
						// On failure the final frame is shown at once, so the poll below finds the
						// last frame on its first check.
						setVisibility(INVISIBLE);
						succeedDrawable.selectDrawable(succeedDrawable.getNumberOfFrames() - 1);
						break;
				}
				// A duration of 0 switches to layer 1 immediately, with no crossfade.
				transitionDrawable.startTransition(0);
				checkIfAnimationDone((AnimationDrawable) finishedDrawable.getDrawable(0));
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
				// Cancelling at a repeat lets the current turn finish before the end callback
				// runs.
				if (state != State.LOADING) {
					progressAnim.cancel();
				}
			}
		});
		imageLoader.startAnimation(progressAnim);
	}

	private void init(Context context) {
		inflate(context, R.layout.view_task_animator, this);
		ButterKnife.bind(this);
		// No animation runs in the layout editor, so the finished layer is shown as a still
		// preview.
		if (isInEditMode()) {
			imageLoader.setImageDrawable(((TransitionDrawable) getContext().getResources().getDrawable(getDrawableId())).getDrawable(1));
		}
	}

	/**
	 * Re-posts itself every 300 ms on the calling thread's looper until the current frame is the
	 * last one. For example, frames that end 1 s from now are seen as done on the fourth check, at
	 * about 1.2 s.
	 */
	private void checkIfAnimationDone(final AnimationDrawable drawable) {
		int timeBetweenChecks = 300;
		Handler h = new Handler();
		h.postDelayed(new Runnable() {
			public void run() {
				if (drawable.getCurrent() != drawable.getFrame(drawable.getNumberOfFrames() - 1)) {
					checkIfAnimationDone(drawable);
				} else {
					imageLoader.clearAnimation();
					if (listener != null) {
						listener.onAnimationEnded();
					}
				}
			}
		}, timeBetweenChecks);
	}

	/**
	 * Only FAILED starts anything here: any animation on the view itself is cancelled and the
	 * whole view fades out. Other states wait for the next rotation repeat.
	 */
	public void setState(State state) {
		this.state = state;
		if (state == State.FAILED) {
			final Animation fadeOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
			if (getAnimation() != null) {
				getAnimation().cancel();
			}
			startAnimation(fadeOutAnimation);
		}

	}

}
