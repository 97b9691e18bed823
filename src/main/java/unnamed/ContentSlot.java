/*
 * Composes a full-width column that holds optional sheet controls and the wrapped content. On each
 * run it either skips to the group end or builds a modifier from three parts: the header's insets,
 * a remembered animated layer tied to state, and a DelegatingFunction layer over sheetState. It
 * then emits a column layout node and fills it. First, when footer is set, it adds a sheet layout
 * around a lambda that rememberLambda builds from SheetContent; then it invokes wrapper in column
 * scope. Children are emitted between startReusableNode and endNode, so both become children of
 * that column.
 */
package unnamed;

public final class ContentSlot implements Function2 {

    public final Function2<Composer, Integer, Insets> header;
    public final AnimatedValue<Float, ValueVector> state;
    public final SheetState sheetState;
    public final Function2<Composer, Integer, Unit> footer;
    public final RestartableLambda wrapper;
    public final Function0<Unit> onClick;
    public final LaunchScope scope;
    public final boolean enabled;

    public ContentSlot(
            Function2<Composer, Integer, Insets> header,
            AnimatedValue<Float, ValueVector> state,
            SheetState sheetState,
            Function2<Composer, Integer, Unit> footer,
            RestartableLambda wrapper,
            Function0<Unit> onClick,
            LaunchScope scope,
            boolean enabled) {
        this.header = header;
        this.state = state;
        this.sheetState = sheetState;
        this.footer = footer;
        this.wrapper = wrapper;
        this.onClick = onClick;
        this.scope = scope;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int num = ((Number) o1).intValue();
        // Example: num 2 passes 0 and false to C. When C returns false, the else branch calls
        // skipToGroupEnd and nothing new is emitted.
        if (composer.C(num & 1, (num & 3) != 2)) {
            Modifier result = InsetsModifiers.insetsPadding(SizeModifiers.fillMaxWidth(Modifier.Companion.INSTANCE, 1.0F), this.header.invoke(composer, 0));
            AnimatedValue<Float, ValueVector> animatedValue = this.state;
            boolean changed = composer.k(animatedValue);
            Object objRememberedValue = composer.rememberedValue();
            // The layer block is rebuilt only when k reports animatedValue as changed or nothing
            // has been remembered yet; otherwise the remembered instance is reused.
            if (changed || objRememberedValue == Composer.Companion.EMPTY) {
                objRememberedValue = new AnimatedLayerBlock(1, animatedValue);
                composer.updateRememberedValue(objRememberedValue);
            }
            SheetState sheetState;
            Modifier graphicsLayer = GraphicsModifiers.withLayer(GraphicsModifiers.withLayer(result, (Function1) objRememberedValue), new DelegatingFunction(1, sheetState = this.sheetState));
            LayoutPolicy measurePolicy = ColumnLayouts.columnPolicy(Arrangements.TOP, Alignments.Companion.START, composer, 0);
            int hash = composer.getCompoundKeyHash();
            LocalsMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ModifierMaterializer.materialize(composer, graphicsLayer);
            UiNodes.COMPANION.getClass();
            NodeConstructor nodeConstructor = UiNodes.Companion.CONSTRUCTOR;
            if (composer.getApplier() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, a new node is created from the constructor; otherwise the existing
            // node at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiNodes.Companion.SET_MEASURE_POLICY, measurePolicy);
            NodeUpdater.set(composer, UiNodes.Companion.SET_LOCALS, locals);
            KeyHashSetter setKeyHash = UiNodes.Companion.SET_KEY_HASH;
            // The key hash is written only on insertion or when it differs from the remembered
            // value, which avoids a redundant update.
            if (composer.getInserting() || !ObjectUtilsKt.objectEquals(composer.rememberedValue(), hash)) {
                CompositeKeys.update(hash, composer, hash, setKeyHash);
            }
            NodeUpdater.set(composer, UiNodes.Companion.SET_MODIFIER, materializedModifier);

            Function2<Composer, Integer, Unit> function2 = this.footer;
            // Only a non-null footer adds the sheet layout, and the three strings are resolved
            // from resources each time this branch runs.
            if (function2 != null) {
                composer.M(1352934765);
                String string2 = ResourceStrings.getString2(composer, 2131951929);
                String cancelString = ResourceStrings.getString2(composer, 2131951930);
                String closeString = ResourceStrings.getString2(composer, 2131951932);
                SheetLayout.render(ComposableLambdaFactory2.rememberLambda(2000500644, new SheetContent(sheetState, this.onClick, this.scope, this.enabled, cancelString, closeString, string2, function2), composer), composer, 54);
                composer.D();
            } else {
                composer.M(1356009965);
                composer.D();
            }
            Integer flags = 6;
            // The wrapper receives the shared column scope and a fixed flag value of 6.
            this.wrapper.invoke(ColumnScopeImpl.INSTANCE, composer, flags);

            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
