/*
 * Binds the talromex_toolbar layout, whose root view is itself the Toolbar. bind exposes that root
 * twice, as rootView and as toolbar, and looks up only the ProgressBar by id. inflate loads the
 * layout and delegates to bind. A missing loader is reported in a NullPointerException by its
 * resource name.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import dk.talromex.ResourceIds;

public final class TalromexToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * This is the same object as rootView; bind takes it from a cast of the root, not from an id
   * lookup.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProgressBar toolbarLoader;

  private TalromexToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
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
  public static TalromexToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalromexToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only through the explicit addView, which needs a non-null
    // parent.
    View root = inflater.inflate(ResourceIds.layout.talromex_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalromexToolbarBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // This step has no lookup and assigns no id, so it can never report a missing view. A root
      // that is not a Toolbar throws ClassCastException here instead.
      Toolbar toolbar = (Toolbar) rootView;

      id = ResourceIds.id.toolbarLoader;
      // This is the only id lookup, so every thrown message names toolbarLoader.
      ProgressBar toolbarLoader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLoader == null) {
        break missingId;
      }

      // rootView and toolbar receive the same object.
      return new TalromexToolbarBinding((Toolbar) rootView, toolbar, toolbarLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
