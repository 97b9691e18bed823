/*
 * Provides an abstract full-screen dialog that shows a titled card over a background overlay, with
 * the content views supplied by subclasses. Once views are injected, afterViews inflates the
 * subclass content, applies the stored cancel-button and dismiss-type settings, and plays a
 * slide-in animation on the card and a fade-in on the overlay. Every dismissal path (close button,
 * overlay tap, back key, cancel) goes through the overridden dismiss. That method plays a
 * slide-out and a fade-out, and only calls the real DialogFragment dismiss once both have ended.
 * setCancelable and setDismissType are stored in fields, so they can be called before the views
 * exist.
 */
package dk.talromex.talromex.fragments.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
public abstract class SupportTalromexDialog extends DialogFragment {
  @ViewById(R.id.button_dismiss) ImageView buttonDismiss;
  @ViewById(R.id.card_view_content) View cardViewContent;
  public View getCardViewContent() {
    return cardViewContent;
  }

  @ViewById(R.id.text_title) TextView textTitle;
  @ViewById(R.id.content) ViewGroup content;
  @ViewById(R.id.view_background_overlay)
  View backgroundOverlay;
  @ViewById(R.id.view_dialog)
  View dialogView;
  @ViewById(R.id.view_bottom_placeholder)
  View bottomPlaceholder;

  private int slideInResource = R.anim.dialog_open;
  private int slideOutResource = R.anim.dialog_close;

  /**
   * Keeps the requested button visibility so that a setCancelable call made before view injection,
   * while buttonDismiss is still null, is applied later in afterViews.
   */
  private boolean dismissButtonVisible = true;
  private TalromexDialog.DismissType dismissType = TalromexDialog.DismissType.CLOSE;
  /**
   * Each flag is set by the end of its own exit animation; whichever animation finishes second
   * sees the other flag already true and performs the real dismiss.
   */
  private boolean fadeOut;
  private boolean slideOut;
  private DialogInterface.OnDismissListener onDismissListener;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A frameless style lets the layout's own overlay and card define the whole look.
    setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme);
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    Dialog dialog = getDialog();
    Window window = dialog.getWindow();
    window.getAttributes();
    // A transparent window background sized to match the parent lets the layout's overlay cover
    // the full screen instead of a default dialog frame.
    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
  }

  protected abstract String getTitle();

  /**
   * Sets the bottom placeholder height in pixels, for example 300 to lift the card by 300 px;
   * requestLayout is needed for the new height to be measured. Views must already be injected.
   */
  public void pushContentUp(int pixels) {
    bottomPlaceholder.getLayoutParams().height = pixels;
    bottomPlaceholder.requestLayout();
  }

  /**
   * Cancelability also drives the dismiss button, so a non-cancelable dialog shows no close or
   * accept button.
   */
  @Override public void setCancelable(boolean cancelable) {
    super.setCancelable(cancelable);

    setCancelButtonVisibility(cancelable);
  }

  /**
   * Fades the button in only when it goes from INVISIBLE to visible, so repeated calls while
   * already visible do not replay the animation. The button is disabled as well as hidden so it
   * cannot receive clicks.
   */
  private void setCancelButtonVisibility(boolean visible) {
    dismissButtonVisible = visible;

    if (buttonDismiss != null) {
      if (dismissButtonVisible) {
        if (buttonDismiss.getVisibility() == View.INVISIBLE) {
          buttonDismiss.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in));
        }
        buttonDismiss.setEnabled(true);
        buttonDismiss.setVisibility(View.VISIBLE);
      } else {
        buttonDismiss.setEnabled(false);
        buttonDismiss.setVisibility(View.INVISIBLE);
      }
    }
  }

  /**
   * Passes the injected content container and the activity's inflater to the subclass hook.
   */
  void inflateContentView() {
    inflateContentView(content, getActivity().getLayoutInflater());
  }

  protected abstract void inflateContentView(ViewGroup view, LayoutInflater inflater);

  /**
   * Runs after view injection. Content is inflated first, then the stored settings and title are
   * applied, and then the entry animations start.
   */
  @AfterViews void afterViews() {
    inflateContentView();
    setCancelButtonVisibility(dismissButtonVisible);
    textTitle.setText(getTitle());
    Animation slideIn = AnimationUtils.loadAnimation(getActivity(), slideInResource);
    Animation fadeIn = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
    dialogView.startAnimation(slideIn);
    backgroundOverlay.startAnimation(fadeIn);
    dialogView.setVisibility(View.VISIBLE);
    backgroundOverlay.setVisibility(View.VISIBLE);

    getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
      @Override public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        boolean keyUsed = false;

        // Back is consumed and, when the dialog is cancelable, routed to the animated dismiss;
        // other keys fall through.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
          if (isCancelable()) SupportTalromexDialog.this.dismiss();
          keyUsed = true;
        }

        return keyUsed;
      }
    });

    // dismissType is read only here, so setDismissType has an effect only if it is called before
    // the views are injected. Any other value leaves the layout's own image.
    switch (dismissType) {
      case CLOSE:
        buttonDismiss.setImageResource(R.drawable.button_dialog_close);
        break;
      case ACCEPT:
        buttonDismiss.setImageResource(R.drawable.button_dialog_accept);
        break;
      default:
        break;
    }
  }

  public void setDismissType(
      TalromexDialog.DismissType type) {
    dismissType = type;
  }

  /**
   * Tapping the overlay closes the dialog only when it is cancelable. The dismiss button below has
   * no such check, but it is disabled whenever the dialog is not cancelable.
   */
  @Click(R.id.view_background_overlay) void onClickBackground() {
    if (isCancelable()) dismiss();
  }

  @Click(R.id.button_dismiss) void onClickDismiss() {
    dismiss();
  }

  /**
   * Calls DialogFragment.dismiss directly. Calling the overridden dismiss here would start the
   * exit animations again instead of closing the dialog.
   */
  private void parentDismiss() {
    super.dismiss();
  }

  /**
   * Routes cancellation through the animated dismiss instead of closing at once.
   */
  @Override public void onCancel(DialogInterface dialog) {
    dismiss();
  }

  public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
    onDismissListener = listener;
  }

  /**
   * Forwards the dismissal to the listener set through setOnDismissListener, if there is one,
   * after the base handling.
   */
  @Override public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);

    if (onDismissListener != null) {
      onDismissListener.onDismiss(dialog);
    }
  }

  /**
   * When the fragment has no activity, nothing happens and the dialog stays.
   */
  @Override public void dismiss() {
    if (getActivity() != null) {
      Animation slideOutAnim = AnimationUtils.loadAnimation(getActivity(), slideOutResource);
      Animation fadeOutAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out);

      // The real dismiss happens once both the slide and the fade animations have finished
      slideOutAnim.setAnimationListener(new Animation.AnimationListener() {
        @Override public void onAnimationStart(Animation animation) {

        }

        @Override public void onAnimationEnd(Animation animation) {
          // Animations do not change view visibility, so the card is hidden explicitly to keep it
          // from reappearing after the slide ends.
          dialogView.setVisibility(View.INVISIBLE);
          slideOut = true;
          if (fadeOut) {
            parentDismiss();
          }
        }

        @Override public void onAnimationRepeat(Animation animation) {

        }
      });
      fadeOutAnim.setAnimationListener(new Animation.AnimationListener() {
        @Override public void onAnimationStart(Animation animation) {

        }

        @Override public void onAnimationEnd(Animation animation) {
          // Hides the overlay for the same reason, so it stays gone after the fade ends.
          backgroundOverlay.setVisibility(View.INVISIBLE);
          fadeOut = true;
          if (slideOut) {
            parentDismiss();
          }
        }

        @Override public void onAnimationRepeat(Animation animation) {

        }
      });
      dialogView.startAnimation(slideOutAnim);
      backgroundOverlay.startAnimation(fadeOutAnim);
    }
  }
}
