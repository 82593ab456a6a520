package unnamed;

/**
 * One type that satisfies every listed callback interface at once.
 */
public interface MultiCallback extends pf4, qf4, sf4, uf4, vf4, dl5, tf4 {}
