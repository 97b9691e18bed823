/*
 * Binds the two RatingView fields to the ratings widget and the description label found by ID,
 * failing with the field name if either is missing or of the wrong type, and nulls both in unbind.
 */
package dk.talromex.talromex.views.messages.actions;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class RatingView$$ViewBinder<T extends RatingView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.viewRatings = finder.castView(finder.findRequiredView(source, R.id.view_ratings, "field 'viewRatings'"), R.id.view_ratings, "field 'viewRatings'");
    target.textDescription = finder.castView(finder.findRequiredView(source, R.id.text_description, "field 'textDescription'"), R.id.text_description, "field 'textDescription'");
  }

  @Override public void unbind(T target) {
    target.viewRatings = null;
    target.textDescription = null;
  }
}
