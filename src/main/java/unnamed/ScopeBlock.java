/*
 * Declares one function signature on a signature-enhancement builder: two parameters and a return,
 * with name used for the first parameter and for the return, and alias for the second parameter.
 */
package unnamed;

public final class ScopeBlock implements Function1 {
    public final String name;
    public final String alias;

    public ScopeBlock(String str, String str2) {
        this.name = str;
        this.alias = str2;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        SignatureEnhancement.ClassBuilder.FunctionBuilder scope = (SignatureEnhancement.ClassBuilder.FunctionBuilder) obj;
        TypeQualifiers[] nameQualifiers = {QualifierConstants.baseQualifiers};
        String str = this.name;
        scope.parameter(str, nameQualifiers);
        String str2 = this.alias;
        TypeQualifiers bbox = QualifierConstants.strictQualifiers;
        TypeQualifiers defaultStringFact = QualifierConstants.defaultQualifiers;
        // The second parameter takes four qualifiers in this order: base, base, strict, default.
        // The return takes only default.
        scope.parameter(str2, new TypeQualifiers[]{QualifierConstants.baseQualifiers, QualifierConstants.baseQualifiers, bbox, defaultStringFact});
        scope.returns(str, defaultStringFact);
        return Unit.INSTANCE;
    }
}
