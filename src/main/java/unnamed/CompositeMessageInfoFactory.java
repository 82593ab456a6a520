/*
 * Combines several TypeRegistry instances: supports is true when any of them accepts the class,
 * and resolve hands the class to the first one that does, in array order, or throws
 * UnsupportedOperationException when none does.
 */
package unnamed;

public final class CompositeMessageInfoFactory implements TypeRegistry {

  public final TypeRegistry[] factories;

  public CompositeMessageInfoFactory(TypeRegistry... factories) {
    this.factories = factories;
  }

  @Override
  @SuppressWarnings("rawtypes")
  public final MessageInfo resolve(Class clazz) {
    for (TypeRegistry factory : factories) {
      if (factory.supports(clazz)) {
        return factory.resolve(clazz);
      }
    }
    throw new UnsupportedOperationException(
        "No factory is available for message type: " + clazz.getName());
  }

  @Override
  @SuppressWarnings("rawtypes")
  public final boolean supports(Class clazz) {
    for (TypeRegistry factory : factories) {
      if (factory.supports(clazz)) {
        return true;
      }
    }
    return false;
  }
}
