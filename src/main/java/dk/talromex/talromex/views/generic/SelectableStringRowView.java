/*
 * Row view that shows one string and marks it selected or not, binding Pair items through
 * ItemView.
 */
package dk.talromex.talromex.views.generic;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.widget.LinearLayout;
import android.widget.TextView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.ItemView;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * AndroidAnnotations inflates this layout and injects text in the subclass it creates, so bind
 * only works on instances made through that subclass.
 */
@EViewGroup(R.layout.rowview_string)
public class SelectableStringRowView extends LinearLayout implements ItemView<Pair<String, Boolean>> {

	@ViewById(R.id.text) TextView text;

	public SelectableStringRowView(Context context) {
		super(context);
	}

	public SelectableStringRowView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void bind(Pair<String, Boolean> item) {
		text.setText(item.first);
		text.setSelected(item.second);
	}
}
