/*
 * Fetches the list of countries from the server and lets the user pick a phone calling code from
 * it. inflateContentView starts a loading animation and an AsyncTask, and the background step
 * fills callCodes. onPostExecute hides the animation and, on success, builds the list of "+code"
 * rows with the caller's initial value marked. Tapping a row stores the code, re-marks the rows,
 * reports the digits without the plus sign to the listener and dismisses. A failed fetch leaves
 * the list without rows.
 */
package dk.talromex.talromex.fragments.dialogs;

import android.os.AsyncTask;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.adapter.CustomSortAdapter;
import dk.talromex.talromex.entities.Country;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.CountriesRequest;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.SelectableRowView_;
import dk.talromex.talromex.views.generic.TaskAnimatorView;

import java.io.IOException;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.dialog_talromex)
public class CountryCodeDialog extends TalromexDialog {

    private TaskAnimatorView animatorView;
    View v;

    /**
     * Starts empty so the array is empty rather than null when no fetch has succeeded. A
     * successful fetch replaces it wholesale, in server order.
     */
    int[] callCodes = new int[0];
    String initialValue;

    private String token;
    private OnCountryChangedListener listener;
    private CustomSortAdapter adapter;
    /**
     * Last tapped calling code as a number, e.g. 45 for the row "+45".
     */
    int selectedCode;

    public void setOnCountryCodeChangedListener(OnCountryChangedListener listener) {
        this.listener = listener;
    }

    public void setInitialValue(String initialValue) {
        this.initialValue = initialValue;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    protected void inflateContentView(final ViewGroup contentView, LayoutInflater inflater) {
        v = inflater.inflate(R.layout.dialog_list, contentView);

        animatorView = (TaskAnimatorView) v.findViewById(R.id.animator_task);
        animatorView.setAnimationType(getActivity(), TaskAnimatorView.AnimationType.BOOKING);
        animatorView.start();

        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                boolean status = false;
                try {
                    Country[] countries = CountriesRequest.getCountries(Server.INSTANCE.getV2EndPoint());
                    // A null or empty response counts as failure, the same as an IOException, so
                    // status stays false.
                    if (countries != null && countries.length != 0) {
                        callCodes = new int[countries.length];
                        int i = 0;
                        for(Country country : countries) {
                            callCodes[i] = country.getCallingCode();
                            i++;
                        }
                        status = true;
                    }

                } catch (IOException e) {
                    //ignored (status=false)
                }

                return status;
            }

            @Override
            protected void onPostExecute(Boolean status) {
                super.onPostExecute(status);

                // The animation is hidden for both outcomes.
                animatorView.setVisibility(View.GONE);

                if (status) {
                    requestSuccess();
                } else {
                    requestFailed();
                }
            }
        }.execute();
    }

    private void requestSuccess() {
        adapter = new CustomSortAdapter(getActivity());
        for (int callCode : callCodes) {
            // initialValue must include the plus sign to match: with code 45 the row text is
            // "+45", and the row is marked only if initialValue equals "+45". Countries that share
            // a code give duplicate rows, and all of them are marked.
            Pair<String, Boolean> item = new Pair<String, Boolean>("+" + callCode, ("+" + callCode).equals(initialValue));
            adapter.add(item, SelectableRowView_.class);
        }

        ListView listBaggage = (ListView) v.findViewById(R.id.list);
        listBaggage.setAdapter(adapter);
        listBaggage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Row position maps straight to callCodes because rows were added in that order.
                selectedCode = callCodes[i];
                Pair<String, Boolean> items[] = new Pair[adapter.getCount()];
                for (int j = 0; j < adapter.getCount(); j++) {
                    Pair<String, Boolean> item = (Pair<String, Boolean>) adapter.getItem(j);

                    Pair<String, Boolean> newitem = new Pair<String, Boolean>(item.first, item.first.equals("+" + selectedCode));
                    items[j] = newitem;
                }

                adapter.clear();
                adapter.add(items, SelectableRowView_.class);
                adapter.notifyDataSetChanged();

                if (listener != null) {
                    // The listener gets the bare digits: code 45 is sent as "45", not "+45".
                    listener.onCountryChanged("" + selectedCode);
                }
                dismiss();
            }
        });
    }

    private void requestFailed() {
    }

    @Override
    protected String getTitle() {
        return Localize.t(R.string.profile_edit_country_code_title).toString();
    }

    public interface OnCountryChangedListener {
        void onCountryChanged(String isoCode);
    }
}
