package unnamed;

/** An interface of MultiFunction that declares nothing (R8 kept its name only). */
public interface Marker1 {
}
