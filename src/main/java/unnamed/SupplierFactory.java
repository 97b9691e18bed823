/*
 * Acts as a zero-argument factory picked by kind. Kind 0 creates Atom.Frame.Padding, kind 1 builds
 * a ChannelFlowWrapper around a built format, and any other kind creates a
 * RentalContractUnlockGsmError.
 */
package unnamed;

import dk.talromex.backend.model.domain.atoms.Atom;
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractUnlockGsmError;

public final class SupplierFactory implements Function0 {
   public final int kind;

   public SupplierFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return Atom.Frame.Padding.create();
         case 1:
            ChannelFlowWrapper.FlowSubscriber builder = new ChannelFlowWrapper.FlowSubscriber(new FormatBuilder());
            // The first '-' is appended between begin and end and the second after end. The zero
            // mode is set last, before build.
            builder.begin();
            FormatBuilders.appendLiteral(builder, '-');
            builder.end();
            FormatBuilders.appendLiteral(builder, '-');
            builder.setMode(Mode.ZERO);
            return new ChannelFlowWrapper(builder.build());
         default:
            return RentalContractUnlockGsmError.create();
      }
   }
}
