/*
 * Fills a CarDamagesView's recycler list with the damages held by the RentalAgreementManager
 * singleton, one DamageViewModel per damage, and maps item clicks back to the Damage under the
 * tapped row. bind must run before the other methods, because it stores the view and creates the
 * adapter that the listener setters and refresh use.
 */
package dk.talromex.talromex.viewmodels.rental.agreement;

import android.util.Log;
import android.view.View;

import dk.talromex.talromex.adapter.GenericRecyclerAdapter;
import dk.talromex.talromex.entities.Damage;
import dk.talromex.talromex.utils.RecyclerItemClickListener;
import dk.talromex.talromex.utils.RentalAgreementManager;
import dk.talromex.talromex.views.rental.edit.CarDamagesView;

import java.util.List;

public class DamagesViewModel {

    private CarDamagesView view;
    private GenericRecyclerAdapter<DamageViewModel> adapter;

    public DamagesViewModel() {
    }

    public void bind(CarDamagesView carDamagesView) {
        view = carDamagesView;
        // A new adapter is created on each bind, so rebinding starts from an empty list.
        adapter = new GenericRecyclerAdapter<>(carDamagesView.getContext());
        view.getCarDamagesRecyclerView().setAdapter(adapter);

        refresh();
    }

    public void setOnClickAddDamageListener(View.OnClickListener clickAddDamageListener) {
        view.setOnAddDamageClickListener(clickAddDamageListener);
    }

    public void setOnItemClickListener(final ItemClickListener listener) {

        if (listener != null) {
            view.setOnItemClickListener(new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The position matches the list index because refresh adds the items in list
                    // order.
                    listener.onItemClicked(adapter.getItem(position).getDamage());
                }

                @Override
                public void onItemLongClick(View view, int position) {
                    // Not used
                    Log.d("TalroMex", "onItemLongClick: " + position);
                }
            });
        } else {
            // Null is forwarded to the view unwrapped, so no click reaches getDamage.
            view.setOnItemClickListener(null);
        }
    }

    public void refresh() {
        // Clears first so that repeated refreshes rebuild the list instead of appending
        // duplicates.
        adapter.clear();

        List<Damage> damages = RentalAgreementManager.getInstance().getDamages();

        // When the manager returns null, setHasDamages is not called and the list stays empty
        // after the clear.
        if (damages != null) {
            view.setHasDamages(!damages.isEmpty());

            for (int i = 0, size = damages.size(); i < size; i++) {
                // Labels are 1-based: the first damage (i = 0) is shown as 1.
                adapter.add(new DamageViewModel(damages.get(i), i + 1));
            }
        }

        // Notifies once after all adds, so the list redraws a single time.
        adapter.notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void onItemClicked(Damage damage);
    }
}
