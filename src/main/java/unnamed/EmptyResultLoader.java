/*
 * Loader that always answers with an empty list and a false flag, whatever the force argument.
 */
package unnamed;

public final class EmptyResultLoader extends PagedLoader.Loader<Object> {
   public EmptyResultLoader(PagedLoader loader, Function0 onLoad) {
      super(loader, onLoad);
   }

   @Override
   public final PagedLoader.Result<Object> load(boolean force) {
      return new PagedLoader.Result<>(EmptyList.INSTANCE, false);
   }
}
