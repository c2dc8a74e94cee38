/*
 * Immutable value holding a permission name, whether it was granted, and whether a rationale
 * should be shown. Equality and hashing use all three fields, so two results for the same name
 * with different grant states are not equal.
 */
package app.permission;

public class Permission {

  public final String name;
  public final boolean granted;
  public final boolean shouldShowRationale;


  public Permission(String name, boolean granted, boolean shouldShowRationale) {
    this.name = name;
    this.granted = granted;
    this.shouldShowRationale = shouldShowRationale;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Permission that = (Permission) o;

    if (granted != that.granted) return false;
    if (shouldShowRationale != that.shouldShowRationale) return false;
    // name is dereferenced without a null check, so a null name throws NullPointerException here
    // and in hashCode.
    return name.equals(that.name);
  }

  @Override public int hashCode() {
    int result = name.hashCode();
    result = 31 * result + (granted ? 1 : 0);
    result = 31 * result + (shouldShowRationale ? 1 : 0);
    return result;
  }

  @Override public String toString() {
    return "Permission{" +
        "name='" + name + '\'' +
        ", granted=" + granted +
        ", shouldShowRequestPermissionRationale=" + shouldShowRationale +
        '}';
  }
}
