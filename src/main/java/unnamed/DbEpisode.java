package unnamed;

/**
 * A stored movie or episode that an episode list can show (DbMovie).
 */
public interface DbEpisode {
}
