/*
 * Connects EmptyListActionView's four public fields to its inflated layout. bind finds each id as
 * a required view, naming the field in the error when it is missing. It casts the header, message
 * and button label to their field types, and assigns the action button directly because its field
 * is a plain View. unbind nulls all four so the views can be released.
 */
package dk.talromex.talromex.views.generic;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

// Generated code from Butter Knife. Do not modify!
public class EmptyListActionView$$ViewBinder<T extends dk.talromex.talromex.views.generic.EmptyListActionView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.headerText, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.headerText, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.messageText, "field 'messageText'");
    target.messageText = finder.castView(view, R.id.messageText, "field 'messageText'");
    view = finder.findRequiredView(source, R.id.actionButton, "field 'actionButton'");
    target.actionButton = view;
    view = finder.findRequiredView(source, R.id.actionButtonText, "field 'actionButtonText'");
    target.actionButtonText = finder.castView(view, R.id.actionButtonText, "field 'actionButtonText'");
  }

  @Override public void unbind(T target) {
    target.headerText = null;
    target.messageText = null;
    target.actionButton = null;
    target.actionButtonText = null;
  }
}
