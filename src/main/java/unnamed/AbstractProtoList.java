/*
 * Abstract mutable list base marked RandomAccess, adding no members of its own.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractProtoList extends BaseMutableList implements ModifiableList, RandomAccess {}
