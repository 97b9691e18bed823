/*
 * Resolves to the INT type from the module that the given alias's j() returns.
 */
package unnamed;

public final class IntTypeAdapter extends jd6 {
  public IntTypeAdapter(int nullable) {
    super(nullable);
  }

  @Override
  public final b57 a(ve8 readOnlyTypeAlias) {
    h37 module = readOnlyTypeAlias.j();
    return module.t(wq9.INT);
  }
}
