package unnamed;

abstract public class EmptyBase3 {
}
