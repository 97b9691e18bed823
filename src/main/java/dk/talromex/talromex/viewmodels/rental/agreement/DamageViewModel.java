/*
 * Wraps one Damage with its display position and pushes the damage's description and that position
 * into a CarDamageView when bound; getDamage returns the wrapped entity.
 */
package dk.talromex.talromex.viewmodels.rental.agreement;

import dk.talromex.talromex.entities.Damage;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.rental.agreement.CarDamageView;

public class DamageViewModel extends GenericViewModel<CarDamageView> {

    private final Damage damage;
    /**
     * Position label shown in the row; DamagesViewModel passes it 1-based.
     */
    private final int index;

    public DamageViewModel(Damage damage, int index) {
        this.damage = damage;
        this.index = index;
    }

    @Override
    public void bind(CarDamageView carDamageView) {
        carDamageView.setDescriptionText(damage.getDescription());
        carDamageView.setCarDamageIndex(index);
    }

    public Damage getDamage() {
        return damage;
    }
}
