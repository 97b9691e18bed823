/*
 * Binds the five preference checkboxes of a PreferencesView by id and gives each a click listener
 * that calls the matching onClickPreference method on the target. Each view is looked up once,
 * then cast for the field, then given its listener. Unbind clears the checkbox fields but leaves
 * the listeners on the views.
 */
package dk.talromex.talromex.views.ride.items;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import dk.talromex.talromex.R;

public class PreferencesView$$ViewBinder<T extends dk.talromex.talromex.views.ride.items.PreferencesView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the handler because this one view serves both. If
    // the layout lacks the id, findRequiredView fails with this text.
    view = finder.findRequiredView(source, R.id.view_preference_babies, "field 'checkKids' and method 'onClickPreferenceKids'");
    target.checkKids = finder.castView(view, R.id.view_preference_babies, "field 'checkKids'");
    // ButterKnife's DebouncingOnClickListener ignores a click that comes before the previous one
    // has been handled and the main thread has run again. A quick double tap therefore calls the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickPreferenceKids();
      }
    });
    view = finder.findRequiredView(source, R.id.view_preference_conversation, "field 'checkConversation' and method 'onClickPreferenceConversation'");
    target.checkConversation = finder.castView(view, R.id.view_preference_conversation, "field 'checkConversation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickPreferenceConversation();
      }
    });
    view = finder.findRequiredView(source, R.id.view_preference_music, "field 'checkMusic' and method 'onClickPreferenceMusic'");
    target.checkMusic = finder.castView(view, R.id.view_preference_music, "field 'checkMusic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickPreferenceMusic();
      }
    });
    view = finder.findRequiredView(source, R.id.view_preference_pets, "field 'checkPets' and method 'onClickPreferencePets'");
    target.checkPets = finder.castView(view, R.id.view_preference_pets, "field 'checkPets'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickPreferencePets();
      }
    });
    // The smoking field and handler are both tied to the view_preference_smoking_small id, so the
    // layout must use that id for the smoking checkbox.
    view = finder.findRequiredView(source, R.id.view_preference_smoking_small, "field 'checkSmoking' and method 'onClickPreferenceSmoking'");
    target.checkSmoking = finder.castView(view, R.id.view_preference_smoking_small, "field 'checkSmoking'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickPreferenceSmoking();
      }
    });
  }

  /**
   * Only the fields are cleared. The views keep listeners that refer to target, so a click after
   * unbind still reaches its handler.
   */
  @Override public void unbind(final T target) {
    target.checkKids = null;
    target.checkConversation = null;
    target.checkMusic = null;
    target.checkPets = null;
    target.checkSmoking = null;
  }
}
