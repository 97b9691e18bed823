/*
 * Connects each field of a RecommendationView to the child view with the matching id in its row
 * layout, and clears those references later. bind finds each required id under source and casts it
 * to the field's type, throwing on a missing id or a wrong type; unbind nulls all six fields.
 */
package dk.talromex.talromex.views.account;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class RecommendationView$$ViewBinder<T extends RecommendationView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The order of lookups does not matter, but every one of the six ids must exist in the
    // inflated row layout, or binding stops at the first one missing.
    view = finder.findRequiredView(source, R.id.text_name, "field 'nameTextView'");
    target.nameTextView = finder.castView(view, R.id.text_name, "field 'nameTextView'");
    view = finder.findRequiredView(source, R.id.text_date, "field 'dateTextView'");
    target.dateTextView = finder.castView(view, R.id.text_date, "field 'dateTextView'");
    view = finder.findRequiredView(source, R.id.text_comment, "field 'commentTextView'");
    target.commentTextView = finder.castView(view, R.id.text_comment, "field 'commentTextView'");
    view = finder.findRequiredView(source, R.id.ratingStars, "field 'ratingsView'");
    target.ratingsView = finder.castView(view, R.id.ratingStars, "field 'ratingsView'");
    view = finder.findRequiredView(source, R.id.image_rater, "field 'raterView'");
    target.raterView = finder.castView(view, R.id.image_rater, "field 'raterView'");
    view = finder.findRequiredView(source, R.id.text_type, "field 'textType'");
    target.textType = finder.castView(view, R.id.text_type, "field 'textType'");
  }

  /**
   * After this, each RecommendationView setter throws a NullPointerException, because it writes
   * through one of these fields.
   */
  @Override public void unbind(T target) {
    target.nameTextView = null;
    target.dateTextView = null;
    target.commentTextView = null;
    target.ratingsView = null;
    target.raterView = null;
    target.textType = null;
  }
}
