/*
 * Looks up source.j(ohc.a.C), resolves it with owner through the provider from owner.d.o(), and
 * passes the result to npc.g0 with "Collection".
 */
package unnamed;

public final class CollectionLabelSupplier implements fd5 {
  public final p14 owner;
  public final h37 source;

  public CollectionLabelSupplier(p14 owner, h37 source) {
    this.owner = owner;
    this.source = source;
  }

  @Override
  public final Object invoke() {
    p14 owner = this.owner;
    v22 provider = owner.d.o();
    qa5 collectionName = ohc.a.C;
    return npc.g0(provider.a(this.source.j(collectionName), owner), "Collection");
  }
}
