/*
 * ButterKnife binder that finds the text_time view in the source, casts it and stores it in the
 * target's textTime field, then sets that field to null on unbind. The field description passed in
 * names the field in the error raised when the view is missing or has the wrong type.
 */
package dk.talromex.talromex.views;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class DateHeaderRowView$$ViewBinder<T extends dk.talromex.talromex.views.DateHeaderRowView> implements ButterKnife.ViewBinder<T>
{
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source)
  {
    View view;
    view = finder.findRequiredView(source, R.id.text_time, "field 'textTime'");
    target.textTime = finder.castView(view, R.id.text_time, "field 'textTime'");
  }

  @Override public void unbind(T target)
  {
    target.textTime = null;
  }
}
