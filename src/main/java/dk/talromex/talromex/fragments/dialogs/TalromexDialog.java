/*
 * Base for full-screen dialogs that share one frame layout: a background overlay, an animated card
 * with a title, a content container and a dismiss button. After AndroidAnnotations binds the
 * views, afterViews asks the subclass to inflate its content. It then applies the cancel, title
 * and dismiss-type state stored earlier, starts the slide-in and fade-in animations and calls
 * afterContentViewCreated. Every close path (button, background tap, back key, cancel) goes
 * through the animated dismiss, which removes the fragment only after both exit animations end.
 */
package dk.talromex.talromex.fragments.dialogs;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.CardView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import dk.talromex.talromex.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.dialog_talromex)
public abstract class TalromexDialog extends DialogFragment {

    @ViewById(R.id.button_dismiss)
    ImageView buttonDismiss;

    @ViewById(R.id.text_title)
    TextView textTitle;

    @ViewById(R.id.content)
    ViewGroup content;

    @ViewById(R.id.view_bottom_placeholder)
    View bottomPlaceholder;

    @ViewById(R.id.view_dialog)
    protected View dialogView;

    @ViewById(R.id.card_view_content)
    protected CardView cardViewContent;

    @ViewById(R.id.view_background_overlay)
    protected View backgroundOverlay;

    protected Animation slideInAnim;

    /**
     * These keep their initial values; nothing here assigns them again.
     */
    private int slideInResource = R.anim.dialog_open;
    private int slideOutResource = R.anim.dialog_close;
    /**
     * Stored so setTitleVisible can be called before the views exist; afterViews applies it again.
     */
    private boolean titleVisible = false;
    private DialogInterface.OnDismissListener onDismissListener;
    private DismissType dismissType = DismissType.CLOSE;
    private DialogInterface.OnShowListener onShowListener;

    public enum DismissType {
        ACCEPT,
        CLOSE
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no frame and the app theme, the layout draws its own card and overlay.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Passes null as the dialog interface. The listener fires on the first start only, because
        // onStop clears it.
        if (onShowListener != null) onShowListener.onShow(null);
    }

    @Override
    public void onStop() {
        onShowListener = null;
        super.onStop();
    }

    public void setOnShowListener(DialogInterface.OnShowListener onShowListener) {
        this.onShowListener = onShowListener;
    }

    protected abstract void inflateContentView(ViewGroup contentView, LayoutInflater inflater);

    protected abstract String getTitle();

    /**
     * textTitle is null before binding, so at that point only the stored flag changes.
     */
    public void setTitleVisible(boolean visible) {
        this.titleVisible = visible;
        if (textTitle != null) textTitle.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The transparent background and match-parent size let the overlay cover the whole screen.
        // Adjust-resize shrinks the window when the keyboard opens.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public void setDismissType(DismissType dismissType) {
        this.dismissType = dismissType;
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        // Keeps the dismiss button visible only while the dialog is cancelable.
        setCancelButtonVisibility(cancelable);
    }

    private void setCancelButtonVisibility(boolean visible) {
        if (buttonDismiss != null) {
            if (visible) {
                // INVISIBLE keeps the button's space in the layout. The fade-in plays only when
                // the button was hidden and the fragment is attached.
                if (buttonDismiss.getVisibility() == View.INVISIBLE && getActivity() != null) {
                    buttonDismiss.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in));
                }
                buttonDismiss.setEnabled(true);
                buttonDismiss.setVisibility(View.VISIBLE);
            }
            else {
                buttonDismiss.setEnabled(false);
                buttonDismiss.setVisibility(View.INVISIBLE);
            }
        }
    }

    void inflateContentView() {
        // This needs an attached activity for its inflater.
        inflateContentView(content, getActivity().getLayoutInflater());
    }

    @AfterViews
    void afterViews() {
        inflateContentView();
        // Reapplies any setCancelable call made before the button was bound, including calls from
        // inside inflateContentView.
        setCancelButtonVisibility(isCancelable());

        textTitle.setText(getTitle());

        slideInAnim = AnimationUtils.loadAnimation(getActivity(), slideInResource);
        Animation fadeInAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);

        dialogView.startAnimation(slideInAnim);
        backgroundOverlay.startAnimation(fadeInAnim);

        dialogView.setVisibility(View.VISIBLE);
        backgroundOverlay.setVisibility(View.VISIBLE);

        // Handle back button
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                boolean handled = false;
                // Both down and up back events are consumed, so the default cancel never runs. The
                // close happens on up, and only when the dialog is cancelable, so a non-cancelable
                // dialog ignores back.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP && isCancelable()) dismiss();
                    handled = true;
                }
                return handled;
            }
        });

        // The image is chosen once here, so setDismissType must be called before or during
        // inflateContentView.
        switch (dismissType) {
            case CLOSE:
                buttonDismiss.setImageResource(R.drawable.button_dialog_close);
                break;
            case ACCEPT:
                buttonDismiss.setImageResource(R.drawable.button_dialog_accept);
                break;
        }

        setTitleVisible(titleVisible);
        afterContentViewCreated();
    }
    /**
     * Empty hook for subclasses, run last in afterViews when all views and state are set.
     */
    protected void afterContentViewCreated(){

    }

    @Click(R.id.view_background_overlay)
    void onClickBackground() {
        // A background tap closes only a cancelable dialog.
        if (isCancelable()) dismiss();
    }

    @Click(R.id.button_dismiss)
    void onClickDismiss() {
        dismiss();
    }

    private void parentDismiss() {
        // Calls the framework dismissal directly so the overridden dismiss and its animations are
        // not entered again. The state-loss variant avoids an exception when the close lands after
        // the state was saved.
        super.dismissAllowingStateLoss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Sends the framework cancel through the animated dismiss.
        dismiss();
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The framework teardown runs first, then the caller's listener.
        super.onDismiss(dialog);

        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    /**
     * Each exit animation sets its own flag when it ends. Whichever finishes second calls
     * parentDismiss, so the real dismissal waits for both. For example, if the fade ends first it
     * only sets fadeOut, and the slide's end then removes the fragment.
     */
    private boolean fadeOut = false;
    private boolean slideOut = false;

    @Override
    public void dismiss() {
        // This needs an attached activity and bound views.
        Animation slideOutAnim = AnimationUtils.loadAnimation(getActivity(), slideOutResource);
        Animation fadeOutAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out);

        slideOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                dialogView.setVisibility(View.INVISIBLE);

                slideOut = true;
                if (fadeOut) parentDismiss();
            }

            @Override public void onAnimationRepeat(Animation animation) {}
        });

        fadeOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                backgroundOverlay.setVisibility(View.INVISIBLE);

                fadeOut = true;
                if (slideOut) parentDismiss();
            }

            @Override public void onAnimationRepeat(Animation animation) {}
        });

        dialogView.startAnimation(slideOutAnim);
        backgroundOverlay.startAnimation(fadeOutAnim);
    }

    public void notifyTitleChanged() {
        // Call this after the title source changes; it works only once the views are bound.
        textTitle.setText(getTitle());
    }
}
