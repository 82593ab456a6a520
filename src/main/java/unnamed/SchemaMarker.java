package unnamed;

/** Marker interface. */
public interface SchemaMarker {}
