/*
 * Binds the archive button of a StreamsOverviewView on top of the fields that ResultsListView's
 * binder handles, and clears it on unbind.
 */
package dk.talromex.talromex.views.messages;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.generic.ResultsListView$$ViewBinder;

public class StreamsOverviewView$$ViewBinder<T extends StreamsOverviewView> extends ResultsListView$$ViewBinder<T> {
  /**
   * Superclass fields are bound first, then button_archive, which must exist and be a
   * OneActionButton. unbind likewise runs the superclass step first.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.button_archive, "field 'buttonArchive'");
    target.buttonArchive = finder.castView(view, R.id.button_archive, "field 'buttonArchive'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.buttonArchive = null;
  }
}
