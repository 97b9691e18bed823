/*
 * Shows progress for a request with a task animation, then shows a header and message for the
 * outcome that fade in once setState is called. inflateContentView binds the views, selects the
 * search animation, notifies the OnReadyListener and then starts the animation. The listener
 * callback is therefore the first point at which setState finds bound views.
 */
package dk.talromex.talromex.fragments.dialogs;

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
public class RequestHandlerDialog extends TalromexDialog {

    public interface OnReadyListener {
        void onReady();
    }

    private String title;
    ViewGroup contentView;
    private TaskAnimatorView animatorView;
    private TextView textHeader;
    private TextView textMessage;
    private View viewFeedback;
    private OnReadyListener onReadyListener;

    @Override
    protected void inflateContentView(ViewGroup contentView, LayoutInflater inflater) {
        this.contentView = contentView;
        View v = inflater.inflate(R.layout.dialog_request_handler, contentView);
        animatorView = (TaskAnimatorView) v.findViewById(R.id.animator_task);
        animatorView.setAnimationType(getActivity(), TaskAnimatorView.AnimationType.SEARCH);
        textHeader = (TextView) v.findViewById(R.id.text_header);
        textMessage = (TextView) v.findViewById(R.id.text_message);
        viewFeedback = v.findViewById(R.id.view_feedback);

        // Called after every view is bound, so a listener may call setState from here without
        // hitting null views.
        if (onReadyListener != null) {
            onReadyListener.onReady();
        }
        animatorView.start();
    }

    @Override
    protected String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setState(TaskAnimatorView.State state, String header, String message) {
        // Any exception is swallowed, including one from a call made before inflation while the
        // views are still null, which leaves the dialog unchanged or only partly updated.
        try {
            animatorView.setState(state);

            textHeader.setText(header);
            textMessage.setText(message);
            Animation fadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
            viewFeedback.startAnimation(fadeInAnimation);
            // The feedback panel becomes visible together with its fade-in, so it appears animated
            // rather than all at once.
            viewFeedback.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            // DO NOTHING!
        }
    }

    public void setOnReadyListener(OnReadyListener onReadyListener) {
        this.onReadyListener = onReadyListener;
    }


}
