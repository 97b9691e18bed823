/*
 * ButterKnife binder that fills listResults, loader and layoutLoader from their ids in the source,
 * and sets all three to null on unbind.
 */
package dk.talromex.talromex.views;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.generic.TaskAnimatorView;

public class PassengerListView$$ViewBinder<T extends dk.talromex.talromex.views.PassengerListView> implements ButterKnife.ViewBinder<T>
{
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source)
  {
    View view;
    view = finder.findRequiredView(source, R.id.list_passengers, "field 'listResults'");
    target.listResults = finder.castView(view, R.id.list_passengers, "field 'listResults'");
    view = finder.findRequiredView(source, R.id.loader, "field 'loader'");
    target.loader = finder.castView(view, R.id.loader, "field 'loader'");
    // No castView step here, because the layoutLoader field is declared as a plain View.
    view = finder.findRequiredView(source, R.id.layout_loader, "field 'layoutLoader'");
    target.layoutLoader = view;
  }

  @Override public void unbind(T target)
  {
    target.listResults = null;
    target.loader = null;
    target.layoutLoader = null;
  }
}
