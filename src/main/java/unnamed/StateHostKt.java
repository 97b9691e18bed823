package unnamed;

/**
 * Hosts composable content with its own remembered state and a content host provided through a
 * composition local.
 */
public final class StateHostKt {
  public static final void StatefulContent(Modifier modifier, ProvidableLocal host, ComposableLambda content,
      Composer composer, int changed) {
    int $dirty;
    // The change mask has two bits per argument, so each test below covers only that argument's
    // pair.
    ComposerImpl composerImpl = composer.startRestartGroup(-714464401);
    // Each argument takes two bits of the change mask: skip comparing it when the caller already knows.
    if ((changed & 6) == 0) {
      $dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
    } else {
      $dirty = changed;
    }
    if ((changed & 48) == 0) {
      $dirty |= composerImpl.changed(host) ? 32 : 16;
    }
    if ((changed & 384) == 0) {
      $dirty |= composerImpl.changedInstance(SharedLambdas.DEFAULT_CONTENT) ? 256 : 128;
    }
    if ((changed & 3072) == 0) {
      $dirty |= composerImpl.changedInstance(content) ? 2048 : 1024;
    }
    // 1171 covers the changed bits of all four arguments plus bit 0; 1170 means none of them
    // changed, so the body may be skipped.
    if (composerImpl.shouldExecute(1 & $dirty, (1171 & $dirty) != 1170)) {
      Object empty = Composer.Companion.Empty;
      Object cached = composerImpl.rememberedValue();
      if (cached == empty) {
        // Created only on first composition; it starts null and survives recompositions.
        cached = new SnapshotMutableState<>(null, SnapshotPolicy.DEFAULT);
        composerImpl.updateRememberedValue(cached);
      }
      MutableState state = (MutableState) cached;
      ComposableLambda defaultContent = SharedLambdas.DEFAULT_CONTENT;
      // Shifting by 6 moves the third argument's bits into the low position that
      // rememberContentHost reads.
      ContentHost contentHost = rememberContentHost(defaultContent, composerImpl, ($dirty >> 6) & 14);
      CompositionLocals.provide(host.provides(contentHost),
          ComposableLambdaFactory.rememberLambda(274270255,
              new StatefulContentBody(modifier, state, content, contentHost), composerImpl),
          composerImpl, 56);
    } else {
      composerImpl.skipToGroupEnd();
    }
    RecomposeScope scope = composerImpl.endRestartGroup();
    if (scope != null) {
      // The restarter reuses the original change mask so a restart compares the arguments the same
      // way.
      scope.block = new StatefulContentRestarter(modifier, host, content, changed);
    }
  }

  /**
   * Returns a host that is rebuilt only when the key changes, with a disposable effect bound to
   * that host.
   */
  public static final ContentHost rememberContentHost(ComposableLambda key, Composer composer, int changed) {
    boolean keyChanged = true;
    // The key counts as changed when the caller reports it changed (bits 6 equal 4), or when the
    // caller is unsure and the composer sees a difference.
    if (((changed & 14 ^ 6) <= 4 || !composer.changed(key)) && (changed & 6) != 4) {
      keyChanged = false;
    }
    Object cachedValue = composer.rememberedValue();
    Object empty = Composer.Companion.Empty;
    if (keyChanged || cachedValue == empty) {
      cachedValue = new ContentHost(key);
      composer.updateRememberedValue(cachedValue);
    }
    ContentHost contentHost = (ContentHost) cachedValue;
    // The callback is rebuilt whenever the host instance changes, so it never refers to a stale
    // host.
    boolean hostChanged = composer.changed(contentHost);
    Object cachedValue2 = composer.rememberedValue();
    if (hostChanged || cachedValue2 == empty) {
      cachedValue2 = new HostCallback(1, contentHost);
      composer.updateRememberedValue(cachedValue2);
    }
    Effects.disposableEffect(contentHost, (Function1) cachedValue2, composer);
    return contentHost;
  }
}
