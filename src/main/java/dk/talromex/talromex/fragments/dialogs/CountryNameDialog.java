/*
 * Shows a sorted list of localized country names built from ISO codes and reports the ISO code of
 * the tapped one. setCountryISOCodes maps each localized name to its code and sorts the names; an
 * empty code adds an extra entry kept at the end. inflateContentView marks the initial country and
 * scrolls to it, and a tap records the position and dismisses. onDismiss maps that position back
 * through the name list and the map to the code.
 */
package dk.talromex.talromex.fragments.dialogs;

import android.content.DialogInterface;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.adapter.CustomSortAdapter;
import dk.talromex.talromex.utils.CountryCodes;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.SelectableRowView_;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.dialog_talromex)
public class CountryNameDialog extends TalromexDialog {
    CustomSortAdapter adapter;
    OnCountryChangedListener listener;

    List<String> countryDisplayNameList;
    /**
     * Keyed by localized name, so two ISO codes that localize to the same name collapse to one
     * entry, with the later code winning.
     */
    Map<String, String> countryCodes = new HashMap<>();
    String initialISOCodeValue;
    String initialDisplayName;
    String[] countryISOCodes;

    /**
     * Defaults to 0, so with no initial match the list starts at the top.
     */
    private int selectedPosition;

    private boolean addOther = false;

    private boolean itemChosen = false;


    public void setOnCountryCodeChangedListener(OnCountryChangedListener listener) {
        this.listener = listener;
    }

    public void setInitialISOCodeValue(String initialISOCodeValue) {
        this.initialISOCodeValue = initialISOCodeValue;
        // The display name is resolved here because rows are compared by localized name, not by
        // code.
        initialDisplayName = CountryCodes.getLocalizedCountryFromISO(initialISOCodeValue);
    }

    public void setCountryISOCodes(String[] countryISOCodes) {
        this.countryISOCodes = countryISOCodes;

        // Must run before the content is inflated, since inflateContentView iterates
        // countryDisplayNameList, which is null until this method sets it. Calling it twice keeps
        // the entries from the first call in countryCodes.
        for (String isoCodes : countryISOCodes) {
            if (isoCodes.isEmpty()) {
                addOther = true;
            } else {
                //Notice that the localized name is used as key for the comparison in the list.
                countryCodes.put(CountryCodes.getLocalizedCountryFromISO(isoCodes), isoCodes);
            }
        }
        //We have to make this list, because it is sorted for display in the list
        countryDisplayNameList = new ArrayList<>(countryCodes.keySet());
        Collections.sort(countryDisplayNameList);

        // The empty-code entry is appended after sorting, so it stays last whatever its display
        // name would sort to; that name is whatever CountryCodes returns for an empty code.
        if (addOther) {
            countryDisplayNameList.add(CountryCodes.getLocalizedCountryFromISO(""));
            countryCodes.put(CountryCodes.getLocalizedCountryFromISO(""), "");
        }

    }

    @Override
    protected void inflateContentView(ViewGroup contentView, LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.dialog_list, contentView);

        adapter = new CustomSortAdapter(getActivity());
        for (int i = 0; i < countryDisplayNameList.size(); i++) {
            // Names are unique because they come from map keys, so at most one row matches the
            // initial name.
            boolean selectInitial = countryDisplayNameList.get(i).equals(initialDisplayName);
            if (selectInitial) {
                selectedPosition = i;
            }

            Pair<String, Boolean> item = new Pair<>(countryDisplayNameList.get(i), selectInitial);
            adapter.add(item, SelectableRowView_.class);
        }


        ListView countryNameList = (ListView) rootView.findViewById(R.id.list);
        //Scrolls the list down to the initially selected value
        countryNameList.setSmoothScrollbarEnabled(true);
        countryNameList.setAdapter(adapter);
        countryNameList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The selection is reported in onDismiss rather than here, once the dialog has
                // closed.
                selectedPosition = position;
                itemChosen = true;
                dismiss();
            }
        });

        // setSelection jumps to the row at once, and smoothScrollToPosition then animates toward
        // the same row.
        countryNameList.setSelection(selectedPosition);
        countryNameList.smoothScrollToPosition(selectedPosition);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        if (listener != null && itemChosen) {
            // This fires only when a row was chosen; a cancel reports nothing.
            listener.onCountryChanged(countryCodes.get(countryDisplayNameList.get(selectedPosition)));
        }
    }

    @Override
    protected String getTitle() {
        return Localize.t(R.string.select_country_title).toString();
    }

    public interface OnCountryChangedListener {
        void onCountryChanged(String isoCode);
    }
}
