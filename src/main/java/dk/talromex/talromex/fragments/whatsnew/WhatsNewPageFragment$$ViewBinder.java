/*
 * Implements ButterKnife's ViewBinder for WhatsNewPageFragment. bind finds the image view and the
 * two FontTextView widgets in the source by id and assigns them to the fragment's fields.
 * findRequiredView fails when an id is missing, so the layout must contain all three. unbind
 * clears the same three fields.
 */
package dk.talromex.talromex.fragments.whatsnew;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.widgets.FontTextView;

public class WhatsNewPageFragment$$ViewBinder<T extends dk.talromex.talromex.fragments.whatsnew.WhatsNewPageFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.textView_headline, "field 'textViewHeadline'");
    target.textViewHeadline = finder.castView(view, R.id.textView_headline, "field 'textViewHeadline'");
    view = finder.findRequiredView(source, R.id.textView_description, "field 'textViewDescription'");
    target.textViewDescription = finder.castView(view, R.id.textView_description, "field 'textViewDescription'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the fragment's references to views it no longer shows; the list
    // must stay in step with the fields set in bind.
    target.imageView = null;
    target.textViewHeadline = null;
    target.textViewDescription = null;
  }
}
