/*
 * Connects a DamageActivity to its layout. bind first runs the parent binder, then looks up the
 * description text field and the proceed button by id and stores them in the activity's fields. It
 * also sends taps on that button to onProceedButtonClicked. unbind clears those two fields after
 * the parent has cleared its own.
 */
package dk.talromex.talromex.activities.rental.agreement;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import dk.talromex.talromex.R;
import dk.talromex.mvp.view.base.BaseActivity$$ViewBinder;

public class DamageActivity$$ViewBinder<T extends DamageActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is not in the inflated layout, and the quoted text names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.edit_text_damage_description, "field 'damageDescription'");
    target.damageDescription = finder.castView(view, R.id.edit_text_damage_description, "field 'damageDescription'");
    view = finder.findRequiredView(source, R.id.button_proceed, "field 'saveButton' and method 'onProceedButtonClicked'");
    target.saveButton = finder.castView(view, R.id.button_proceed, "field 'saveButton'");
    // The debouncing listener drops repeat taps that arrive before the previous click has been
    // handled, so one quick double tap saves one damage.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onProceedButtonClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.damageDescription = null;
    target.saveButton = null;
  }
}
