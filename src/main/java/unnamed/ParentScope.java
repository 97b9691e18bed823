/*
 * Holds a value, a layout reference named parent, and two vertical anchors on the given container,
 * created with the values -2 and -1.
 */
package unnamed;

public final class ParentScope {

   public final Object value;
   public final LayoutReference parentName;
   public final VerticalAnchor startState;
   public final VerticalAnchor endState;

   public ParentScope(Object obj, ContainerObject container) {
      this.value = obj;
      this.parentName = new LayoutReference("parent");
      this.startState = new VerticalAnchor(container, -2);
      this.endState = new VerticalAnchor(container, -1);
   }
}
