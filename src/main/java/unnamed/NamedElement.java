package unnamed;

/** An enum constant known by a name of its own (CompatUtils.findEnumByName matches a name against it). */
public interface NamedElement {
    String elementName();
}
