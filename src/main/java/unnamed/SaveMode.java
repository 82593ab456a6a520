package unnamed;

/**
 * A mode read by its element name (SaveModeResolver, Jackson's creator). Written: no file names its
 * constants, so none is known and every name reads as unsupported.
 */
public enum SaveMode implements NamedElement {
    ;

    private final String elementName;

    SaveMode(String elementName) {
        this.elementName = elementName;
    }

    @Override
    public String elementName() {
        return elementName;
    }
}
