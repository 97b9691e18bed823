/*
 * Shows a two-row list inside the shared dialog frame, with the remove row at position 0 and the
 * add row at position 1, each drawn as a selectable string row. Row clicks go straight to the
 * listener the caller supplied, and nothing here closes the dialog on a click.
 */
package dk.talromex.talromex.fragments.dialogs;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.adapter.CustomSortAdapter;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.generic.SelectableStringRowView_;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.dialog_talromex)
public class ImageOptionsDialog extends TalromexDialog {

	private CustomSortAdapter adapter;
	View v;
	AdapterView.OnItemClickListener onItemChosenListener;

	@Override
	protected void inflateContentView(ViewGroup contentView, LayoutInflater inflater) {
		// The listener is only read while the content is inflated, so setOnItemChosenListener must
		// be called before the views are built. If it is still null then, the rows ignore clicks.
		v = inflater.inflate(R.layout.dialog_list, contentView);

		adapter = new CustomSortAdapter(getActivity());
		Pair<String, Boolean> remove = new Pair<>(Localize.t(R.string.photo_accessor_remove).toString(), false);
		adapter.add(remove, SelectableStringRowView_.class);

		Pair<String, Boolean> add = new Pair<>(Localize.t(R.string.photo_accessor_add).toString(), false);
		adapter.add(add, SelectableStringRowView_.class);

		ListView listView = (ListView) v.findViewById(R.id.list);
		listView.setOnItemClickListener(onItemChosenListener);

		listView.setAdapter(adapter);
	}

	@Override
	protected String getTitle() {
		return "";
	}

	public void setOnItemChosenListener(AdapterView.OnItemClickListener onItemChosenListener) {
		this.onItemChosenListener = onItemChosenListener;
	}
}
