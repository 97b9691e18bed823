/*
 * Connects CreateProfileActivity's view fields to the views in its layout, routes the proceed
 * button's click to onClickProceed, and clears those fields again on unbind. bind first runs the
 * superclass binding. It then looks up each view by id as a required view, casts it into the
 * matching field, and attaches a debouncing click listener to the proceed button. unbind calls the
 * superclass unbind and then nulls the same seven fields.
 */
package dk.talromex.talromex.activities.onboarding;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import dk.talromex.talromex.R;
import dk.talromex.mvp.view.base.BaseActivity$$ViewBinder;

public class CreateProfileActivity$$ViewBinder<T extends CreateProfileActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout set
    // before binding, so every one of these ids must exist in that layout.
    view = finder.findRequiredView(source, R.id.cardview_password_layout, "field 'passwordLayout'");
    target.passwordLayout = finder.castView(view, R.id.cardview_password_layout, "field 'passwordLayout'");
    view = finder.findRequiredView(source, R.id.edit_email, "field 'editEmail'");
    target.editEmail = finder.castView(view, R.id.edit_email, "field 'editEmail'");
    view = finder.findRequiredView(source, R.id.edit_password, "field 'editPassword'");
    target.editPassword = finder.castView(view, R.id.edit_password, "field 'editPassword'");
    view = finder.findRequiredView(source, R.id.edit_password_repeat, "field 'editPasswordRepeat'");
    target.editPasswordRepeat = finder.castView(view, R.id.edit_password_repeat, "field 'editPasswordRepeat'");
    view = finder.findRequiredView(source, R.id.edit_first_name, "field 'editFirstName'");
    target.editFirstName = finder.castView(view, R.id.edit_first_name, "field 'editFirstName'");
    view = finder.findRequiredView(source, R.id.edit_last_name, "field 'editLastName'");
    target.editLastName = finder.castView(view, R.id.edit_last_name, "field 'editLastName'");
    view = finder.findRequiredView(source, R.id.button_proceed, "field 'buttonProceed' and method 'onClickProceed'");
    target.buttonProceed = finder.castView(view, R.id.button_proceed, "field 'buttonProceed'");
    // A debouncing listener drops clicks that arrive in quick succession, so a double tap runs
    // onClickProceed only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickProceed();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields drops the activity's references to the views after unbind. The activity
    // must not touch these fields after this point.
    target.passwordLayout = null;
    target.editEmail = null;
    target.editPassword = null;
    target.editPasswordRepeat = null;
    target.editFirstName = null;
    target.editLastName = null;
    target.buttonProceed = null;
  }
}
