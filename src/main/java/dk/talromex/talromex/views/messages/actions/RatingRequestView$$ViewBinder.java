/*
 * Wires the three fields of a RatingRequestView to the views found by ID in the given source, and
 * clears them again in unbind. Each lookup is required, so bind fails with the quoted field name
 * if a view is missing.
 */
package dk.talromex.talromex.views.messages.actions;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class RatingRequestView$$ViewBinder<T extends RatingRequestView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.buttonRate = finder.findRequiredView(source, R.id.button_rate, "field 'buttonRate'");
    // castView also checks that the found view fits the TextView field; buttonRate skips that
    // check because its field is a plain View.
    target.textRate = finder.castView(finder.findRequiredView(source, R.id.text_rate, "field 'textRate'"), R.id.text_rate, "field 'textRate'");
    target.textRatingRequestExpired = finder.castView(finder.findRequiredView(source, R.id.text_rating_request_expired, "field 'textRatingRequestExpired'"), R.id.text_rating_request_expired, "field 'textRatingRequestExpired'");
  }

  @Override public void unbind(T target) {
    target.buttonRate = null;
    target.textRate = null;
    target.textRatingRequestExpired = null;
  }
}
