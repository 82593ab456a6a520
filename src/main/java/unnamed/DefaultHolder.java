/*
 * Holds one HostTrustHelper, created when the interface initializes and shared by all users.
 */
package unnamed;

public interface DefaultHolder {
  public static final HostTrustHelper DEFAULT = new HostTrustHelper();
}
