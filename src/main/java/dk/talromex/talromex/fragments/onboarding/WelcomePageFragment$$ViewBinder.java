/*
 * Binds the four views of WelcomePageFragment from a source by id, and clears them again on
 * unbind.
 */
package dk.talromex.talromex.fragments.onboarding;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.widgets.FontTextView;

public class WelcomePageFragment$$ViewBinder<T extends dk.talromex.talromex.fragments.onboarding.WelcomePageFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view must exist under its id, or findRequiredView throws an error naming the field;
   * castView then checks that the view has the expected type before assigning it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageView_top, "field 'imageViewTop'");
    target.imageViewTop = (ImageView) finder.castView(view, R.id.imageView_top, "field 'imageViewTop'");
    view = finder.findRequiredView(source, R.id.imageView_icon, "field 'imageViewIcon'");
    target.imageViewIcon = (ImageView) finder.castView(view, R.id.imageView_icon, "field 'imageViewIcon'");
    view = finder.findRequiredView(source, R.id.textView_headline, "field 'textViewHeadline'");
    target.textViewHeadline = (FontTextView) finder.castView(view, R.id.textView_headline, "field 'textViewHeadline'");
    view = finder.findRequiredView(source, R.id.textView_description, "field 'textViewDescription'");
    target.textViewDescription = (FontTextView) finder.castView(view, R.id.textView_description, "field 'textViewDescription'");
  }

  /**
   * Nulls every bound field so the fragment stops holding views that belong to a destroyed layout.
   */
  @Override public void unbind(T target) {
    target.imageViewTop = null;
    target.imageViewIcon = null;
    target.textViewHeadline = null;
    target.textViewDescription = null;
  }
}
