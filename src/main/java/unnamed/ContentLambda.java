package unnamed;

/**
 * Composable body that marks its content as enabled before composing it.
 */
public final class ContentLambda extends IndexedBase implements Function2 {
  public final MutableState state;
  public final ContentViewModel viewModel;

  public ContentLambda(ContentViewModel contentViewModel, MutableState mutableState) {
    super(2);
    this.viewModel = contentViewModel;
    this.state = mutableState;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    int changed = ((Number) obj2).intValue();
    // Bits 3 equal to 2 mean nothing changed, so the body is skipped.
    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
      CompositionLocals.provide(AppLocals.ENABLED.provides(Boolean.TRUE),
          ComposableLambdaFactory.rememberLambda(1022273628, new ContentBody(this.viewModel, this.state), composer),
          composer, 56);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
