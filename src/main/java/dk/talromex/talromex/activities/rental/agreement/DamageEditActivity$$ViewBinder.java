/*
 * Connects a DamageEditActivity to the same description field and proceed button ids that the
 * new-damage screen uses. bind runs the parent binder first, fills the activity's two fields and
 * routes button taps to onProceedButtonClicked. unbind clears those fields after the parent
 * unbind.
 */
package dk.talromex.talromex.activities.rental.agreement;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import dk.talromex.talromex.R;
import dk.talromex.mvp.view.base.BaseActivity$$ViewBinder;

public class DamageEditActivity$$ViewBinder<T extends DamageEditActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.edit_text_damage_description, "field 'damageDescription'");
    target.damageDescription = finder.castView(view, R.id.edit_text_damage_description, "field 'damageDescription'");
    // A single lookup of the button serves both the field assignment and the click wiring, so the
    // id must resolve to a view that can be cast to the field's type.
    view = finder.findRequiredView(source, R.id.button_proceed, "field 'saveButton' and method 'onProceedButtonClicked'");
    target.saveButton = finder.castView(view, R.id.button_proceed, "field 'saveButton'");
    // Debouncing here means a fast double tap runs the update-and-finish path only once.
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
