/*
 * Holds two composable lambdas that are created once and reused. The first draws the top app bar
 * title from the car charging title. The second draws the charger drawable with a modifier made
 * from Modifier.a.q, t9c.d at 1.0f and Alignment.a.n. Each lambda draws only when composer.C
 * accepts its changed bits, and otherwise calls composer.w.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_charging

import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.utils.L10n
import androidx.compose.runtime.Composer
import unnamed.g06
import androidx.compose.ui.Modifier
import unnamed.p89
import androidx.compose.ui.Alignment
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.t9c
import unnamed.u92

public object ComposableSingletonsRentalContractCarChargingActivity {

	private var lambda1608269976: Function3<u92, Composer, Int, Unit> =
    composableLambdaInstance(-1608269976, false) { scope: u92, composer: Composer, changedIn: Int ->
		var changed = changedIn
		// If neither bit in 0b0110 is set yet, the result of composer.L(scope) fills them in: true
		// gives 0b0100 and false gives 0b0010.
		if (changed and 0b0110 == 0) changed = changed or (if (composer.L(scope)) 0b0100 else 0b0010)
		// For example, changedIn 0 with L true gives 0b0100. Masked with 0b1_0011 that is 0, which
		// differs from 0b1_0010, so true is passed.
		if (composer.C(changed and 0b0001, changed and 0b1_0011 != 0b1_0010)) {
			TopAppBarTitle(scope, L10n.Rental.Contract.Steps.CarCharging.INSTANCE.getTitle(), null, null, composer,
				changed and 0b1110, 0b0110)
		} else {
			composer.w()
		}
	}

	private var lambda1187551253: Function3<u92, Composer, Int, Unit> =
    composableLambdaInstance(1187551253, false) { scope: u92, composer: Composer, changedIn: Int ->
		var changed = changedIn
		if (changed and 0b0110 == 0) changed = changed or (if (composer.L(scope)) 0b0100 else 0b0010)
		if (composer.C(changed and 0b0001, changed and 0b1_0011 != 0b1_0010)) {
			// Follows the same bit steps as the title lambda above.
			g06.a(p89.a(composer, Assets.Rental.Contract.INSTANCE.getCharger().getDrawableResId()),
				null, scope.a(t9c.d(Modifier.a.q, 1.0f),
				Alignment.a.n), null, null, 0.0f, null, composer, 0b0011_1000, 0b0111_1000)
		} else {
			composer.w()
		}
	}

	@JvmName(name = "getLambda\$_1608269976\$app")
	public fun getLambda1608269976(): Function3<u92, Composer, Int, Unit> = lambda1608269976

	@JvmName(name = "getLambda\$1187551253\$app")
	public fun getLambda1187551253(): Function3<u92, Composer, Int, Unit> = lambda1187551253
}
