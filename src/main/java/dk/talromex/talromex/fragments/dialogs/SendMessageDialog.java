/*
 * Dialog with an optional message field and a send button. On tap, the button passes the typed
 * text to an OnSendRequest listener and replaces the content with a loading animation. Callers set
 * title, hint, button text and color, message visibility and whether a message is required before
 * inflateContentView runs, since each value is read only once there. When the dialog's slide-in
 * animation ends, the message field takes focus and the soft keyboard is requested. While loading,
 * the caller reports progress through setState, which only works once inflation has assigned the
 * animator and status views.
 */
package dk.talromex.talromex.fragments.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.OneActionButton;
import dk.talromex.talromex.views.generic.TaskAnimatorView;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.dialog_talromex)
public class SendMessageDialog extends TalromexDialog {

    /**
     * Returned by getTitle; it stays null if setTitle is never called.
     */
    protected String title;
    protected String hint;
    protected String buttonText = null;
    /**
     * Unless set through setButtonTextAndColor, a negative value means keep the layout's own button color.
     */
    protected int buttonColor = -1;
    /**
     * Set by setButtonTextAndColor so that a negative color passed there is still applied.
     */
    private boolean buttonColorSet = false;
    /**
     * Becomes true once inflateContentView has looked up all views and wired the send button.
     */
    protected boolean initialized = false;

    /**
     * When false, the edit field is hidden and the delete icon shown in its place, so the dialog
     * asks only for confirmation, with no text.
     */
    protected boolean editTextVisible;

    protected EditText editText;
    protected LinearLayout deleteLayout;
    protected LinearLayout loaderLayout;
    protected TextView deleteStatus;
    protected ImageView deleteIcon;
    protected TaskAnimatorView animatorView;
    protected OnSendRequest listener;
    private OneActionButton buttonSend;
    /**
     * When true, the send button starts disabled and is enabled only while the field holds at
     * least one character.
     */
    private boolean messageRequired = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Subclasses may return another layout, but it must provide every id looked up in
     * inflateContentView.
     */
    protected int getLayoutResource() {
        return R.layout.dialog_send_message;
    }

    @Override
    protected void inflateContentView(ViewGroup contentView, LayoutInflater inflater) {
        View view = inflater.inflate(getLayoutResource(), contentView);

        editText = (EditText) view.findViewById(R.id.edit_message);
        deleteLayout = (LinearLayout) view.findViewById(R.id.layout_delete);
        loaderLayout = (LinearLayout) view.findViewById(R.id.loader_layout);
        deleteStatus = (TextView) view.findViewById(R.id.text_status);
        deleteIcon = (ImageView) view.findViewById(R.id.delete_icon);
        buttonSend = (OneActionButton) view.findViewById(R.id.button_send);

        if (hint != null) {
            editText.setHint(hint);
        }
        if (editTextVisible) {
            editText.setVisibility(View.VISIBLE);
            deleteIcon.setVisibility(View.GONE);
        } else {
            editText.setVisibility(View.GONE);
            deleteIcon.setVisibility(View.VISIBLE);
        }
        // The button follows the text on every change: typing "a" enables it, and deleting back to
        // empty disables it again.
        if (messageRequired) {

            buttonSend.setEnabled(false);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    buttonSend.setEnabled(s.toString().length() > 0);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
        animatorView = (TaskAnimatorView) view.findViewById(R.id.animator_task);
        animatorView.setAnimationType(getActivity(), TaskAnimatorView.AnimationType.SEARCH);
        // A color given through setButtonTextAndColor is always applied, including opaque
        // 0xFF...... values that are negative ints.
        if (buttonColorSet || buttonColor >= 0) {
            buttonSend.setBackgroundColor(buttonColor);
        }
        if (buttonText != null) {
            buttonSend.setText(buttonText);
        }
        // The animator is put into LOADING here but is only started when send is tapped.
        animatorView.setState(TaskAnimatorView.State.LOADING);

        buttonSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener != null) {
                    // The listener receives the raw field text, which is empty if the field is
                    // hidden or untouched.
                    listener.onSend(editText.getText().toString());
                }
                // Fades the loader in and hides deleteLayout so the progress view replaces the
                // content. The dialog stays open until the caller dismisses it.
                Animation fadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
                loaderLayout.startAnimation(fadeInAnimation);
                loaderLayout.setVisibility(View.VISIBLE);
                deleteLayout.setVisibility(View.GONE);
                animatorView.start();

            }
        });
        initialized = true;
    }

    @Override
    protected void afterContentViewCreated() {
        super.afterContentViewCreated();
        // setAnimationListener replaces any listener already on slideInAnim. Focus waits for the
        // animation to end so the keyboard opens on the settled dialog.
        slideInAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // The keyboard is requested only if the field actually gained focus, which does
                // not happen when the field is GONE.
                if (editText.requestFocus()) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final Window window = getDialog().getWindow();
        // ORs in SOFT_INPUT_STATE_UNCHANGED so the window keeps its existing soft input mode
        // flags.
        window.setSoftInputMode(window.getAttributes().softInputMode | WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
    }

    @Override
    protected String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setButtonTextAndColor(String text, int color) {
        this.buttonText = text;
        this.buttonColor = color;
        this.buttonColorSet = true;
    }

    public void setOnSendRequest(OnSendRequest listener) {
        this.listener = listener;
    }

    public void setMessageVisible(boolean visible) {
        this.editTextVisible = visible;
    }

    /**
     * Needs inflateContentView to have run first; before that, animatorView and deleteStatus are
     * still null.
     */
    public void setState(TaskAnimatorView.State state, String status) {
        this.animatorView.setState(state);
        this.deleteStatus.setText(status);
    }

    public void setMessageRequired(boolean b) {
        messageRequired = b;
    }

    public interface OnSendRequest {
        void onSend(String message);
    }
}
