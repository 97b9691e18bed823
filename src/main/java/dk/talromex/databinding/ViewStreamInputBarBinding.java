/*
 * Wraps a layout made of a single StreamInputBar. inflate creates it, and bind null-checks and
 * casts the root, keeping it as both getRoot's value and the streamInputBar field.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.stream.StreamInputBar;

public final class ViewStreamInputBarBinding implements ViewBinding {
  private final StreamInputBar rootView;

  public final StreamInputBar streamInputBar;

  private ViewStreamInputBarBinding(StreamInputBar rootView,
      StreamInputBar streamInputBar) {
    this.rootView = rootView;
    this.streamInputBar = streamInputBar;
  }

  @Override
  public StreamInputBar getRoot() {
    return rootView;
  }

  public static ViewStreamInputBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewStreamInputBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.view_stream_input_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewStreamInputBarBinding bind(View rootView) {
    // Casting null would succeed silently, so this check is what keeps both fields non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    StreamInputBar streamInputBar = (StreamInputBar) rootView;

    return new ViewStreamInputBarBinding((StreamInputBar) rootView, streamInputBar);
  }
}
