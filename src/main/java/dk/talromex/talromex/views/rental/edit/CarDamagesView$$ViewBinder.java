/*
 * Looks up the three views that CarDamagesView needs in the inflated hierarchy and assigns them to
 * its package-visible fields, then clears those fields again on unbind. Every lookup is required,
 * so a layout that lacks one of the ids fails during bind instead of leaving a field null.
 */
package dk.talromex.talromex.views.rental.edit;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class CarDamagesView$$ViewBinder<T extends CarDamagesView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted string only labels the field in the error raised when the id is absent or the
    // view has another type.
    view = finder.findRequiredView(source, R.id.car_damages_add_damage_text, "field 'carDamagesAddDamageText'");
    target.carDamagesAddDamageText = finder.castView(view, R.id.car_damages_add_damage_text, "field 'carDamagesAddDamageText'");
    view = finder.findRequiredView(source, R.id.car_damages_empty_state, "field 'emptyState'");
    target.emptyState = finder.castView(view, R.id.car_damages_empty_state, "field 'emptyState'");
    view = finder.findRequiredView(source, R.id.car_damages_recycler_view, "field 'carDamagesRecyclerView'");
    target.carDamagesRecyclerView = finder.castView(view, R.id.car_damages_recycler_view, "field 'carDamagesRecyclerView'");
  }

  /**
   * After this the target's setters would hit null fields, so it must not be used until bound
   * again.
   */
  @Override public void unbind(T target) {
    target.carDamagesAddDamageText = null;
    target.emptyState = null;
    target.carDamagesRecyclerView = null;
  }
}
