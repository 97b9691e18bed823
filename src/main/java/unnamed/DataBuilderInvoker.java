/*
 * On invoke, sends a "dataBuilder" dispatch through the host's dispatcher with a block that stores
 * its output in a holder, then returns that stored value as BuiltData.
 */
package unnamed;

public final class DataBuilderInvoker implements Function0 {
   public final BuilderHost host;
   public final BuilderFactory builderFactory;

   public DataBuilderInvoker(BuilderHost host, BuilderFactory builderFactory) {
      this.host = host;
      this.builderFactory = builderFactory;
   }

   @Override
   public final Object invoke() {
      BuilderHost host = this.host;
      BuilderScope scope = host.scope;
      BuilderBlock block = new BuilderBlock(0, this.builderFactory);
      ValueHolder holder = new ValueHolder<>();
      host.dispatcher.dispatch("dataBuilder", scope, new CapturingBlock(holder, block));
      Object result = holder.value;
      // A null value means the block stored no result; the throw null ends the branch if the
      // reporting call returns.
      if (result == null) {
         ObjectUtilsKt.throwUninitialized("result");
         throw null;
      } else {
         return (BuiltData) result;
      }
   }
}
