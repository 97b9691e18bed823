/*
 * Shows progress while a ride is being created, then shows the outcome. Inflation binds the views,
 * starts the animation with the confirmation text already set, and then calls OnReadyListener,
 * after which setState can reach the bound views. The caller reports the result through setState,
 * which updates the animation, swaps the texts on failure and fades in the feedback view.
 */
package dk.talromex.talromex.fragments.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.generic.TaskAnimatorView;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.dialog_talromex)
public class CreatingRideDialog extends TalromexDialog {

    private TaskAnimatorView animatorView;
    private View viewFeedback;
    private TextView textHeader;
    private TextView textMessage;
    /**
     * Must be set before inflation to be called; it fires once per inflation.
     */
    private OnReadyListener onReadyListener;

    @Override
    protected void inflateContentView(ViewGroup contentView, LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.dialog_create_ride, contentView);

        animatorView = (TaskAnimatorView) v.findViewById(R.id.animator_task);
        animatorView.setAnimationType(getActivity(), TaskAnimatorView.AnimationType.BOOKING);
        animatorView.start();

        textHeader = (TextView) v.findViewById(R.id.text_header);
        textMessage = (TextView) v.findViewById(R.id.text_message);
        viewFeedback = v.findViewById(R.id.view_feedback);

        textHeader.setText(R.string.ride_create_confirmation_title);
        textMessage.setText(R.string.ride_create_confirmation_message);

        if(onReadyListener != null) {
            onReadyListener.onReady();
        }
    }

    @Override
    protected String getTitle() {
        return Localize.t(R.string.ride_create_price_action_title).toString();
    }

    public void setState(TaskAnimatorView.State state) {
        // Calls made while the dialog is not visible are dropped, including any that arrive before
        // the views are bound.
        if(isVisible()) {
            animatorView.setState(state);

            // Only SUCCEEDED and FAILED change the text; any other state just updates the
            // animation and still fades in the feedback view.
            switch (state) {
                case SUCCEEDED: {
                    textHeader.setText(R.string.ride_create_confirmation_title);
                    textMessage.setText(R.string.ride_create_confirmation_message);
                    break;
                }
                case FAILED: {
                    textHeader.setText(R.string.error_unknown);
                    // Cleared so no confirmation message stays under the error header.
                    textMessage.setText("");
                    break;
                }
            }

            Animation fadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
            viewFeedback.startAnimation(fadeInAnimation);
            viewFeedback.setVisibility(View.VISIBLE);
        }
    }

    public void setOnReadyListener(OnReadyListener onReadyListener) {
        this.onReadyListener = onReadyListener;
    }

    public interface OnReadyListener {
        void onReady();
    }
}
