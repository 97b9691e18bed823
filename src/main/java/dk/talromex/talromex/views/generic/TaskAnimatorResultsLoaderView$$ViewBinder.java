/*
 * ButterKnife binder for TaskAnimatorResultsLoaderView. bind finds the loader and the two error
 * texts by id and casts them to TaskAnimatorView and FontTextView. It fails with the quoted field
 * description if one is missing or of another type. unbind nulls all three fields.
 */
package dk.talromex.talromex.views.generic;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.widgets.FontTextView;

public class TaskAnimatorResultsLoaderView$$ViewBinder<T extends dk.talromex.talromex.views.generic.TaskAnimatorResultsLoaderView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loader, "field 'loader'");
    target.loader = (TaskAnimatorView) finder.castView(view, R.id.loader, "field 'loader'");
    view = finder.findRequiredView(source, R.id.text_error_header, "field 'errorHeaderText'");
    target.errorHeaderText = (FontTextView) finder.castView(view, R.id.text_error_header, "field 'errorHeaderText'");
    view = finder.findRequiredView(source, R.id.text_error_message, "field 'errorMessageText'");
    target.errorMessageText = (FontTextView) finder.castView(view, R.id.text_error_message, "field 'errorMessageText'");
  }

  @Override public void unbind(T target) {
    target.loader = null;
    target.errorHeaderText = null;
    target.errorMessageText = null;
  }
}
