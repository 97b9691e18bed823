/*
 * Connects the eight bound fields of the search filter view to views found by id in the source.
 * bind looks up each id as a required view and casts it to the field's type. A required view that
 * is absent is reported with the field name given in the description string. unbind sets the same
 * eight fields back to null.
 */
package dk.talromex.talromex.views.rental.search.filter;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class SearchRentalAdsFilterView$$ViewBinder<T extends SearchRentalAdsFilterView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.filterCarTypeLayout, "field 'filterCarTypeLayout'");
    target.filterCarTypeLayout = finder.castView(view, R.id.filterCarTypeLayout, "field 'filterCarTypeLayout'");
    view = finder.findRequiredView(source, R.id.filterPricePerDay, "field 'filterPricePerDay'");
    target.filterPricePerDay = finder.castView(view, R.id.filterPricePerDay, "field 'filterPricePerDay'");
    // From here on, four field names differ from their ids. The radius, preferences, equipment and
    // fuel type rows use view_keyvalue_ ids, and the description names the field rather than the
    // id.
    view = finder.findRequiredView(source, R.id.view_keyvalue_radius, "field 'radiusKeyValueView'");
    target.radiusKeyValueView = finder.castView(view, R.id.view_keyvalue_radius, "field 'radiusKeyValueView'");
    view = finder.findRequiredView(source, R.id.filterSeatsPicker, "field 'filterSeatsPicker'");
    target.filterSeatsPicker = finder.castView(view, R.id.filterSeatsPicker, "field 'filterSeatsPicker'");
    view = finder.findRequiredView(source, R.id.view_keyvalue_preferences, "field 'preferencesKeyValueView'");
    target.preferencesKeyValueView = finder.castView(view, R.id.view_keyvalue_preferences, "field 'preferencesKeyValueView'");
    view = finder.findRequiredView(source, R.id.view_keyvalue_equipment, "field 'equipmentKeyValueView'");
    target.equipmentKeyValueView = finder.castView(view, R.id.view_keyvalue_equipment, "field 'equipmentKeyValueView'");
    view = finder.findRequiredView(source, R.id.view_keyvalue_fuel_type, "field 'fuelTypeKeyValueView'");
    target.fuelTypeKeyValueView = finder.castView(view, R.id.view_keyvalue_fuel_type, "field 'fuelTypeKeyValueView'");
    view = finder.findRequiredView(source, R.id.buttonApplyFilter, "field 'buttonApplyFilter'");
    target.buttonApplyFilter = finder.castView(view, R.id.buttonApplyFilter, "field 'buttonApplyFilter'");
  }

  /**
   * After this, every bound widget reference is null, so the target has to be bound again before
   * its widgets are touched.
   */
  @Override public void unbind(T target) {
    target.filterCarTypeLayout = null;
    target.filterPricePerDay = null;
    target.radiusKeyValueView = null;
    target.filterSeatsPicker = null;
    target.preferencesKeyValueView = null;
    target.equipmentKeyValueView = null;
    target.fuelTypeKeyValueView = null;
    target.buttonApplyFilter = null;
  }
}
