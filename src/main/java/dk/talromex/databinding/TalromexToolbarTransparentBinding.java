/*
 * Gives typed access to a layout whose root is an AppCompat Toolbar holding a ProgressBar,
 * toolbarLoader. The inflate overloads pass the new view to bind, which first casts the root to
 * Toolbar, so a root of another type fails before any lookup, then requires toolbarLoader under it
 * and builds the binding.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.ResourceIds;

public final class TalromexToolbarTransparentBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * The same object as the root, so this field and getRoot() return one view.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProgressBar toolbarLoader;

  private TalromexToolbarTransparentBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull ProgressBar toolbarLoader) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarLoader = toolbarLoader;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static TalromexToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalromexToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; addView attaches afterwards, needing a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.talromex_toolbar_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalromexToolbarTransparentBinding bind(@NonNull View rootView) {
    // The root view itself is the toolbar.
    Toolbar toolbar = (Toolbar) rootView;

    // Look up each required child; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = ResourceIds.id.toolbarLoader;
      ProgressBar toolbarLoader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLoader == null) {
        break missingId;
      }

      return new TalromexToolbarTransparentBinding((Toolbar) rootView, toolbar, toolbarLoader);
    }
    // Only a missing toolbarLoader can reach here, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
