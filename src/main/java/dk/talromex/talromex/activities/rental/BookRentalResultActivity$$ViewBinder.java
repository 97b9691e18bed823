/*
 * Binds BookRentalResultActivity's views for ButterKnife. bind first lets the base binder fill the
 * inherited fields. It then looks up eight views by layout id, casts each to its field's type,
 * stores it on the target, and wires the close button to the activity's close handler. unbind
 * calls the base unbind and then nulls the same fields, so both methods must change together
 * whenever a bound field is added or removed.
 */
package dk.talromex.talromex.activities.rental;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.OneActionButton;
import dk.talromex.talromex.views.generic.TaskAnimatorView;
import dk.talromex.talromex.widgets.FontTextView;
import dk.talromex.mvp.view.base.BaseActivity$$ViewBinder;

public class BookRentalResultActivity$$ViewBinder<T extends BookRentalResultActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * The description string passed with each id names the field. It appears in the error raised
   * when a required view is missing or has the wrong type, so it should match the field name.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.loaderWheel, "field 'loaderWheelAnimatorView'");
    target.loaderWheelAnimatorView = finder.castView(view, R.id.loaderWheel, "field 'loaderWheelAnimatorView'");
    view = finder.findRequiredView(source, R.id.messageTitle, "field 'messageTitleTextView'");
    target.messageTitleTextView = finder.castView(view, R.id.messageTitle, "field 'messageTitleTextView'");
    view = finder.findRequiredView(source, R.id.messageDescription, "field 'messageDescriptionTextView'");
    target.messageDescriptionTextView = finder.castView(view, R.id.messageDescription, "field 'messageDescriptionTextView'");
    view = finder.findRequiredView(source, R.id.messageLayout, "field 'messageLayout'");
    target.messageLayout = finder.castView(view, R.id.messageLayout, "field 'messageLayout'");
    view = finder.findRequiredView(source, R.id.infoLayout, "field 'infoLayout'");
    target.infoLayout = finder.castView(view, R.id.infoLayout, "field 'infoLayout'");
    view = finder.findRequiredView(source, R.id.infoDescription, "field 'infoDescriptionTextView'");
    target.infoDescriptionTextView = finder.castView(view, R.id.infoDescription, "field 'infoDescriptionTextView'");
    view = finder.findRequiredView(source, R.id.tryAgainButton, "field 'tryAgainButton'");
    target.tryAgainButton = finder.castView(view, R.id.tryAgainButton, "field 'tryAgainButton'");
    view = finder.findRequiredView(source, R.id.closeButton, "field 'closeButton' and method 'onClickCloseButton'");
    target.closeButton = finder.castView(view, R.id.closeButton, "field 'closeButton'");
    // The listener goes on the same view just stored in closeButton. ButterKnife's debouncing
    // listener suppresses rapid repeat taps, so one burst of taps calls onClickCloseButton, and so
    // finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickCloseButton();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.loaderWheelAnimatorView = null;
    target.messageTitleTextView = null;
    target.messageDescriptionTextView = null;
    target.messageLayout = null;
    target.infoLayout = null;
    target.infoDescriptionTextView = null;
    target.tryAgainButton = null;
    target.closeButton = null;
  }
}
