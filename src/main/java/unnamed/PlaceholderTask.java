/*
 * A TaskBase subclass that declares no members of its own.
 */
package unnamed;

public final class PlaceholderTask
  extends TaskBase
{}
