/*
 * Holds this app's custom permission name as a compile-time string constant.
 */
package dk.talromex.talromex;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "dk.talromex.permission.C2D_MESSAGE";
  }
}
