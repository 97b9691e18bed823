/*
 * Connects the nine RentalRequestView fields to their views by ID: the details row, the days and
 * dates labels, currency and amount, and the reject and accept labels and containers. Each lookup
 * is required and cast to the field's declared type, so bind fails and names the field if a layout
 * lacks one of these IDs or uses another view class. unbind sets every field back to null, after
 * which any setter on the view would throw.
 */
package dk.talromex.talromex.views.messages.actions;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class RentalRequestView$$ViewBinder<T extends RentalRequestView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.rentalDetailsLayout = finder.castView(finder.findRequiredView(source, R.id.rentalDetailsLayout, "field 'rentalDetailsLayout'"), R.id.rentalDetailsLayout, "field 'rentalDetailsLayout'");
    target.rentalDays = finder.castView(finder.findRequiredView(source, R.id.rentalDays, "field 'rentalDays'"), R.id.rentalDays, "field 'rentalDays'");
    target.rentalDates = finder.castView(finder.findRequiredView(source, R.id.rentalDates, "field 'rentalDates'"), R.id.rentalDates, "field 'rentalDates'");
    target.priceCurrency = finder.castView(finder.findRequiredView(source, R.id.priceCurrency, "field 'priceCurrency'"), R.id.priceCurrency, "field 'priceCurrency'");
    target.priceAmount = finder.castView(finder.findRequiredView(source, R.id.priceAmount, "field 'priceAmount'"), R.id.priceAmount, "field 'priceAmount'");
    target.textReject = finder.castView(finder.findRequiredView(source, R.id.textReject, "field 'textReject'"), R.id.textReject, "field 'textReject'");
    // buttonReject and buttonAccept are FrameLayout containers that receive the click handlers and
    // enabled or selected flags, while the separate text fields carry their labels.
    target.buttonReject = finder.castView(finder.findRequiredView(source, R.id.buttonReject, "field 'buttonReject'"), R.id.buttonReject, "field 'buttonReject'");
    target.textAccept = finder.castView(finder.findRequiredView(source, R.id.textAccept, "field 'textAccept'"), R.id.textAccept, "field 'textAccept'");
    target.buttonAccept = finder.castView(finder.findRequiredView(source, R.id.buttonAccept, "field 'buttonAccept'"), R.id.buttonAccept, "field 'buttonAccept'");
  }

  @Override public void unbind(T target) {
    target.rentalDetailsLayout = null;
    target.rentalDays = null;
    target.rentalDates = null;
    target.priceCurrency = null;
    target.priceAmount = null;
    target.textReject = null;
    target.buttonReject = null;
    target.textAccept = null;
    target.buttonAccept = null;
  }
}
