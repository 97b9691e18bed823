/*
 * Base for property references with two receivers: the reflected form comes from
 * ReflectionSupport.factory.property2, and getGetter and invoke delegate to that property's
 * getter.
 */
package unnamed;

public abstract class ReflectivePropertyBase extends PropertyReference2Base implements ReflectedProperty2 {
    public ReflectivePropertyBase(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override // unnamed.PropertyReference2Base
    public final ReflectedCallable computeReflected() {
        return ReflectionSupport.factory.property2(this);
    }

    @Override // unnamed.ReflectedProperty2
    public final ReflectedProperty2.Getter getGetter() {
        return ((ReflectedProperty2) getReflected()).getGetter();
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke casts this to TwoArgProperty, so a subclass that is not one fails with
        // ClassCastException.
        return ((TwoArgProperty) this).getGetter().call(obj, obj2);
    }
}
