package unnamed;

/** Stand-in for kotlin-reflect's deserialized function descriptor (not carried). */
public interface FunctionDescriptor {
}
