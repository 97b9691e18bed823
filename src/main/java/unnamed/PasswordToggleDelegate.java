/*
 * End-icon delegate whose icon visibility follows one rule: visible only while the field or the
 * icon has focus and the field holds text. createAnimators builds a show set (0.8 to 1 and 0 to 1,
 * played together) and a fade-out animator (1 to 0), and setEndIconActivated switches between
 * them. It must run after createAnimators, since it uses both fields without null checks. One
 * focus listener serves both the icon and the edit text.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.EndCompoundLayout;

public final class PasswordToggleDelegate extends EndIconDelegate {
    public final ClickListener clickListener;
    public final FocusListener focusListener;
    public final int showDuration;
    public final int hideDuration;
    public final TimeInterpolator showInterpolator;
    public final TimeInterpolator hideInterpolator;
    public AnimatorSet visibilityAnimatorSet;
    public ValueAnimator fadeOutAnimator;
    public EditText editText;

    public PasswordToggleDelegate(EndCompoundLayout layout0) {
        super(layout0);
        this.clickListener = new ClickListener(this);
        this.focusListener = new FocusListener(this);
        // Both durations come from the same resource id; only the fallbacks differ, 100 ms for
        // showing and 150 ms for hiding.
        this.showDuration = MotionUtils.resolveInteger(layout0.getContext(), 2130969588, 100);
        this.hideDuration = MotionUtils.resolveInteger(layout0.getContext(), 2130969588, 150);
        this.showInterpolator = MotionUtils.resolveInterpolator(layout0.getContext(), 2130969597, AnimationConstants.FADE_INTERPOLATOR);
        this.hideInterpolator = MotionUtils.resolveInterpolator(layout0.getContext(), 2130969595, AnimationConstants.SCALE_INTERPOLATOR);
    }

    @Override
    public final void setUp() {
        // Applies the visibility rule as the initial state, but only while endText is null.
        if(this.endLayout.endText != null) {
            return;
        }
        this.setEndIconActivated(this.isEndIconVisible());
    }

    @Override
    public final int getEndIconContentDescriptionResId() {
        return 2131951714;
    }

    @Override
    public final int getEndIconDrawableResId() {
        return 2131231093;
    }

    @Override
    public final View.OnFocusChangeListener getOnFocusChangeListener() {
        return this.focusListener;
    }

    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return this.clickListener;
    }

    @Override
    public final View.OnFocusChangeListener getOnEditTextFocusChangeListener() {
        return this.focusListener;
    }

    @Override
    public final void setEditText(EditText editText0) {
        this.editText = editText0;
        // Recomputes visibility as soon as the field is attached; before that, isEndIconVisible
        // returns false.
        this.textLayout.setEndIconVisible(this.isEndIconVisible());
    }

    @Override
    public final void onFocusChanged(boolean z) {
        if(this.endLayout.endText == null) {
            return;
        }
        this.setEndIconActivated(z);
    }

    @Override
    public final void createAnimators() {
        // This 0.8 to 1 animator takes the hide interpolator and duration, while the 0 to 1
        // animator below takes the show ones; both start together in visibilityAnimatorSet.
        ValueAnimator valueAnimator0 = ValueAnimator.ofFloat(new float[]{0.8f, 1.0f});
        TimeInterpolator timeInterpolator0 = this.hideInterpolator;
        valueAnimator0.setInterpolator(timeInterpolator0);
        int v = this.hideDuration;
        valueAnimator0.setDuration(((long)v));
        valueAnimator0.addUpdateListener(new ShowUpdateListener(this));
        ValueAnimator valueAnimator1 = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
        TimeInterpolator timeInterpolator1 = this.showInterpolator;
        valueAnimator1.setInterpolator(timeInterpolator1);
        int v1 = this.showDuration;
        valueAnimator1.setDuration(((long)v1));
        valueAnimator1.addUpdateListener(new AnimationUpdateListener(this));
        this.visibilityAnimatorSet = new AnimatorSet();
        AnimatorSet animatorSet0 = this.visibilityAnimatorSet;
        animatorSet0.playTogether(valueAnimator0, valueAnimator1);
        animatorSet0.addListener(new ShowAnimatorListener(this));
        // The fade-out reuses the show interpolator and duration, running from 1 to 0.
        ValueAnimator valueAnimator2 = ValueAnimator.ofFloat(new float[]{1.0f, 0.0f});
        valueAnimator2.setInterpolator(timeInterpolator1);
        valueAnimator2.setDuration(((long)v1));
        valueAnimator2.addUpdateListener(new AnimationUpdateListener(this));
        this.fadeOutAnimator = valueAnimator2;
        valueAnimator2.addListener(new HideAnimatorListener(this));
    }

    @Override
    public final void onPostEditText() {
        EditText editText0 = this.editText;
        if(editText0 != null) {
            // Posting defers the work to a later pass of the view's UI thread; with no edit text,
            // nothing is scheduled.
            editText0.post(new EditTextPostRunnable(this));
        }
    }

    public final void setEndIconActivated(boolean z) {
        // Skip straight to the end state when the icon already has the wanted visibility
        boolean z1 = this.endLayout.isIconVisible() == z;
        // Showing while the show set is already running does nothing, so repeated focus events
        // don't restart it. Showing cancels a running fade-out first, and hiding cancels the show
        // set before fading out. Example: z true with the icon already visible starts the set and
        // ends it at once, jumping to its final values.
        if(z && !this.visibilityAnimatorSet.isRunning()) {
            this.fadeOutAnimator.cancel();
            this.visibilityAnimatorSet.start();
            if(z1) {
                this.visibilityAnimatorSet.end();
            }
        }
        else if(!z) {
            this.visibilityAnimatorSet.cancel();
            this.fadeOutAnimator.start();
            if(z1) {
                this.fadeOutAnimator.end();
            }
        }
    }

    public final boolean isEndIconVisible() {
        EditText editText0 = this.editText;
        if(editText0 == null) {
            return false;
        }
        boolean z = true;
        // Focus on either the edit text or the icon itself counts.
        boolean z1 = editText0.hasFocus() || this.endIconView.hasFocus();
        boolean z2 = this.editText.getText().length() > 0;
        if(this.endLayout.endText == null) {
            z = false;
        }
        // The icon shows only with focus and when text is present.
        return z1 && z2;
    }
}
