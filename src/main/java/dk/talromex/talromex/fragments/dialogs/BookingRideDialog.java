/*
 * Dialog shown while a ride booking runs. It starts the booking animation, then calls the onReady
 * listener once its views are bound, so the caller can begin the booking work. Later, setState
 * shows the outcome with a header, a message and a faded-in feedback area. The listener has to be
 * set before inflation, or it is never called.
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
public class BookingRideDialog extends TalromexDialog {
    private TaskAnimatorView animatorView;
    private TextView textHeader;
    private TextView textMessage;
    private View viewFeedback;
    private OnReadyListener onReadyListener;

    public interface OnReadyListener {
        void onReady();
    }

    @Override
    protected void inflateContentView(ViewGroup contentView, LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.dialog_create_ride, contentView);

        animatorView = (TaskAnimatorView) v.findViewById(R.id.animator_task);
        animatorView.setAnimationType(getActivity(), TaskAnimatorView.AnimationType.BOOKING);
        animatorView.start();

        textHeader = (TextView) v.findViewById(R.id.text_header);
        textMessage = (TextView) v.findViewById(R.id.text_message);

        viewFeedback = v.findViewById(R.id.view_feedback);

        // Called last, so that a setState call made from onReady finds every view assigned.
        if(onReadyListener != null)
            onReadyListener.onReady();
    }

    @Override
    protected String getTitle() {
        return Localize.t(R.string.booking_payment_book_action_title).toString();
    }

    public void setState(TaskAnimatorView.State state, String header, String message) {
        // Does nothing when the fragment has no activity, since the fade animation is loaded with
        // the activity as its context.
        if (getActivity() != null) {
            animatorView.setState(state);
            textHeader.setText(header);
            textMessage.setText(message);

            Animation fadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
            viewFeedback.startAnimation(fadeInAnimation);
            viewFeedback.setVisibility(View.VISIBLE);
        }
    }

    public void setOnReadyListener(OnReadyListener onReadyListener) {
        this.onReadyListener = onReadyListener;
    }
}
