/*
 * Holds shared static singletons: one jq9 and two UnrecordedFactory objects, each labelled with
 * its own field name.
 */
package unnamed;

public abstract class Defaults {
    public static final jq9 defaultInstance = new jq9();

    /** AppComponent's binding holders (see UnrecordedFactory). */
    public static final UnrecordedFactory firstInstance = new UnrecordedFactory("Defaults.firstInstance");
    public static final UnrecordedFactory secondInstance = new UnrecordedFactory("Defaults.secondInstance");
}
