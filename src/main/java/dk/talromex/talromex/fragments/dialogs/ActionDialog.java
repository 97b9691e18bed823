/*
 * Dialog that plays the booking task animation while an action runs. When the action ends, it
 * switches the animation to a succeeded or failed state and fades in a header and a message. The
 * success texts have to be set through setFinishedActionText before the content is inflated,
 * because inflateContentView writes them into the views at that moment. The outcome methods use
 * those views, so they work only after inflation. Once either outcome is shown, the dialog is made
 * cancelable.
 */
package dk.talromex.talromex.fragments.dialogs;

import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.generic.TaskAnimatorView;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.dialog_talromex)
public class ActionDialog extends TalromexDialog {
    private TaskAnimatorView animatorView;
    private TextView headerText;
    private TextView messageText;
    private View messageLayout;

    /**
     * String resource ids for the success header and message. They are applied at inflation, and
     * the failure overloads overwrite the texts they produce.
     */
    @StringRes
    private int mHeaderRes, mMessageRes;

    @Override
    protected String getTitle() {
        return "";
    }

    @Override
    protected void inflateContentView(ViewGroup contentView, LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.dialog_action, contentView);
        animatorView = (TaskAnimatorView) v.findViewById(R.id.taskAnimator);
        headerText = (TextView) v.findViewById(R.id.headerText);
        messageText = (TextView) v.findViewById(R.id.messageText);
        messageLayout = v.findViewById(R.id.textLayout);
        // The animation starts as soon as the content exists; onActionSucceeded or onActionFailed
        // later change its state.
        animatorView.setAnimationType(getActivity(), TaskAnimatorView.AnimationType.BOOKING);
        animatorView.start();
        headerText.setText(mHeaderRes);
        messageText.setText(mMessageRes);
    }

    /**
     * Only stores the ids, so calling it after inflation does not change the texts already shown.
     */
    public void setFinishedActionText(@StringRes int headerRes, @StringRes int messageRes) {
        mHeaderRes = headerRes;
        mMessageRes = messageRes;
    }

    /**
     * Leaves the texts set at inflation in place; only the animator state and the fade-in of
     * messageLayout change.
     */
    public void onActionSucceeded() {
        animatorView.setState(TaskAnimatorView.State.SUCCEEDED);
        Animation fadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
        messageLayout.startAnimation(fadeInAnimation);
        messageLayout.setVisibility(View.VISIBLE);
        setCancelable(true);
    }

    /**
     * These parameters are the literal texts to show, not resource ids; the int overload below
     * takes ids.
     */
    public void onActionFailed(String errorHeaderRes, String errorMessageRes) {
        headerText.setText(errorHeaderRes);
        messageText.setText(errorMessageRes);
        animatorView.setState(TaskAnimatorView.State.FAILED);
        Animation fadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
        messageLayout.startAnimation(fadeInAnimation);
        messageLayout.setVisibility(View.VISIBLE);
        setCancelable(true);
    }

    public void onActionFailed(@StringRes int errorHeaderRes, @StringRes int errorMessageRes) {
        headerText.setText(errorHeaderRes);
        messageText.setText(errorMessageRes);
        animatorView.setState(TaskAnimatorView.State.FAILED);
        Animation fadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
        messageLayout.startAnimation(fadeInAnimation);
        messageLayout.setVisibility(View.VISIBLE);
        setCancelable(true);
    }
}
