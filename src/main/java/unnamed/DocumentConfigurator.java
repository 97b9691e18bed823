/*
 * Fills a rub receiver with semantics: an optional live-region entry, an stb.v entry wrapping a
 * wea built from config, then the document id through nub.f.
 */
package unnamed;

public final class DocumentConfigurator implements Function1 {
  public final boolean enabled;
  public final String documentId;
  public final zbc config;

  public DocumentConfigurator(boolean enabled, String documentId, zbc config) {
    this.enabled = enabled;
    this.documentId = documentId;
    this.config = config;
  }

  @Override
  public final Object invoke(Object arg) {
    rub root = (rub) arg;
    // Only when enabled does the receiver get LiveRegionMode(0) under jub.k_2.
    if (enabled) {
      xv6<Object>[] properties = nub.a;
      qub liveRegion = jub.k_2;
      xv6<Object> property = nub.a[3];
      root.d(liveRegion, new LiveRegionMode(0));
    }

    wea setupAction = new wea(2, this.config);
    xv6<Object>[] properties = nub.a;
    root.d(stb.v, new r5<>(null, setupAction));
    nub.f(root, this.documentId);
    return Unit.a;
  }
}
