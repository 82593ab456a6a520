package unnamed;

/** Stand-in for a kotlin-reflect member descriptor (not carried): its descriptor and that one's values. */
public interface DescriptorHolder {
    Descriptor getDescriptor();

    interface Descriptor {
        Object getValues();
    }
}
