/*
 * Emits one layout node, measured by the policy from r92.a and given a modifier built from state.
 * Inside it go an optional filter panel and then the content held in typography. The panel is
 * built only when content is non-null and receives the loaded title, apply and reset strings. When
 * composer.C reports that the work can be skipped, nothing is emitted and composer.w() is called
 * instead.
 */
package unnamed;

public final class FilterDialogContent implements vd5 {
    public final m3c state;
    public final vd5<dx2, Integer, upd> content;
    public final se2 typography;
    public final f93 shapes;
    public final boolean isEnabled;

    public FilterDialogContent(m3c state, vd5 content, se2 typography, f93 shapes, boolean isEnabled) {
        this.state = state;
        this.content = content;
        this.typography = typography;
        this.shapes = shapes;
        this.isEnabled = isEnabled;
    }

    @Override
    public final Object invoke(Object $composer, Object changedValue) {
        dx2 composer = (dx2) $composer;
        int changed = ((Number) changedValue).intValue();
        // Work is done only when composer.C accepts the low bit of changed together with the check
        // that its two low bits are not exactly 2. For changed 2, the arguments are 0 and false.
        if (composer.C(changed & 1, (changed & 3) != 2)) {
            ke8 modifier = nm5.a(t9c.d(ke8.a.q, 1.0F), new g1(1, this.state));
            t92 rowMeasurePolicy = r92.a(pa0.c, qk.a.m, composer, 0);
            int hash = composer.F();
            xd9 compositionContext = composer.A();

            ke8 boxModifier = cx2.c(composer, modifier);
            vw2.d_3.getClass();
            d87.a constructorLambda = vw2.a.b_3;

            // composer.t() must be non-null before the node starts; otherwise qi9.b() runs and the
            // method throws.
            if (composer.t() == null) {
                qi9.b();
                throw null;
            }

            composer.r();
            // composer.m() chooses between creating the node with the constructor lambda and
            // calling composer.B(). The property writes below run in both cases.
            if (composer.m()) {
                composer.l(constructorLambda);
            }
            else {
                composer.B();
            }
            jrd.c(composer, vw2.a.f_3, rowMeasurePolicy);
            jrd.c(composer, vw2.a.e_3, compositionContext);

            vw2.a.b setCompositeKeyHash = vw2.a.g;
            // The hash is written only when composer.m() is true or the stored value differs from
            // hash.
            if (composer.m() || !li6.c(composer.f(), hash)) {

                ck.b(hash, composer, hash, setCompositeKeyHash);
            }

            jrd.c(composer, vw2.a.d_3, boxModifier);

            vd5<dx2, Integer, upd> content = this.content;
            if (content != null) {
                // Each branch opens a group with its own key and closes it with D(), so both
                // branches leave the group nesting balanced.
                composer.M(-1044068159);
                String s = ppc.a(composer, R.string.myfleet_fleet_filters_title);
                String s1 = ppc.a(composer, R.string.myfleet_fleet_filters_apply);
                String s2 = ppc.a(composer, R.string.myfleet_fleet_filters_reset);
                h3c.a(
                        te2.b(-511691176,
                                new i11(this.state, this.shapes, this.isEnabled, s2, s, s1, content),
                                composer),
                        composer, 54);
                composer.D();
            }
            else {
                composer.M(-1040260677);
                composer.D();
            }

            this.typography.invoke(v92.a, composer, (Integer) 6);
            // K() closes the node opened by composer.r(), after the typography content has been
            // emitted inside it.
            composer.K();
        }
        else {
            composer.w();
        }
        return upd.a;
    }
}
