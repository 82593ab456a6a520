/*
 * Lookup of TypeHandler instances by class, where supports tells whether a class is covered.
 */
package unnamed;

public interface TypeRegistry {

    TypeHandler resolve(Class cls);

    boolean supports(Class cls);
}
