/*
 * Holds the qualified name of java.lang.Class as a shared constant.
 */
package unnamed;

public final class ClassTypeConstants {

  public static final QualifiedName CLASS_TYPE = new QualifiedName("java.lang.Class");
}
