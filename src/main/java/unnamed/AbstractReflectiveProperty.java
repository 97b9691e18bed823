/*
 * Base for reflective property handles: getGetter delegates to the ReflectiveProperty that
 * getReflected() returns. computeReflected builds that object through
 * ReflectionSupport.factory.createProperty(this), and invoke() returns get().
 */
package unnamed;

public abstract class AbstractReflectiveProperty extends ReflectiveBase implements ReflectiveProperty {
    @Override
    public final ReflectiveProperty.Getter getGetter() {
        return ((ReflectiveProperty) getReflected()).getGetter();
    }
    @Override
    public final ReflectedCallable computeReflected() {
        return ReflectionSupport.factory.createProperty(this);
    }
    @Override
    public final Object invoke() {
        return get();
    }

    public AbstractReflectiveProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
