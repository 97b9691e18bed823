/*
 * Each call returns a default value or serializer, picked by the index fixed at construction.
 */
package unnamed;

import dk.talromex.backend.model.domain.actions.Action;
import dk.talromex.backend.model.domain.atoms.Atom;
import dk.talromex.screens.users.phone.VerifyPhoneNumberScreenArgs;
import dk.talromex.screens.web.SimpleTalroMexWebScreenContents;

public final class DefaultValueSupplier2 implements Function0 {
  public final int index;
  public DefaultValueSupplier2(int index) {
    this.index = index;
  }

  @Override
  public final Object invoke() {
    // Indices 0 to 3 select their own cases; 4 and any other value, negative included, return the
    // phone-verification screen arguments default.
    switch (index) {
      case 0:
        return Action.UpdateValue.createDefault();
      case 1:
        return Atom.Button.actionSerializer();
      case 2:
        {
          // Only reads the shared value; this case yields null.
          be4 value = wp7.a;
          return null;
        }
      case 3:
        return SimpleTalroMexWebScreenContents.createDefault();
      default:
        return VerifyPhoneNumberScreenArgs.createDefault();
    }
  }
}
