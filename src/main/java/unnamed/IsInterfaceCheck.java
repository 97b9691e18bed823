/*
 * A predicate that returns true when a member's container is a class reference whose Java class is
 * an interface. The container comes from containerInfo().declaration, or from container() when
 * that is null. A container that is not a class reference gives false.
 */
package unnamed;

public final class IsInterfaceCheck implements Function1 {
    public static final IsInterfaceCheck INSTANCE = new IsInterfaceCheck();

    @Override
    public final Object invoke(Object obj) {
        MemberInfo memberInfo = (MemberInfo) obj;
        Handle handle = InterfaceChecks.HANDLE;
        memberInfo.getClass();
        Container container = memberInfo.containerInfo().declaration;
        if (container == null) {
            container = memberInfo.container();
        }
        ClassRef classRef = container instanceof ClassRef ? (ClassRef) container : null;
        return Boolean.valueOf(classRef != null && ClassRefs.toJavaClass(classRef).isInterface());
    }
}
