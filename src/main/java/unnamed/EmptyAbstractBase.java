/*
 * Abstract class with no members, usable only as a base type.
 */
package unnamed;

public abstract class EmptyAbstractBase {}
