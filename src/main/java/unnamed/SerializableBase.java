/*
 * Abstract serializable base that only fixes serialVersionUID at 0.
 */
package unnamed;

public abstract class SerializableBase extends AbstractSerializable {
    private static final long serialVersionUID = 0L;
}
