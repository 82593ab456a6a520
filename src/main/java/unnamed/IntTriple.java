/*
 * Exposes three int values through separate getters.
 */
package unnamed;

public interface IntTriple {
    public int getFirst();

    public int getSecond();

    public int getThird();
}
