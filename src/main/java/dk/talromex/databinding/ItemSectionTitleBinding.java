/*
 * Wraps the item_section_title layout, whose root view is a SectionTitle and holds no looked-up
 * children. The inflate overloads create the view and pass it to bind, which throws on null and
 * casts it.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.view.widget.component.SectionTitle;

public final class ItemSectionTitleBinding implements ViewBinding {
  @NonNull
  private final SectionTitle rootView;

  private ItemSectionTitleBinding(@NonNull SectionTitle rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SectionTitle getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; a true attachToParent then calls
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_section_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a SectionTitle throws ClassCastException at this cast.
    return new ItemSectionTitleBinding((SectionTitle) rootView);
  }
}
