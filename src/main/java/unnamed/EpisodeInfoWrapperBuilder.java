/*
 * Fieldless builder whose toString always reports movie, season, episode and externalSeasonEpisode
 * as null.
 */
package unnamed;

public final class EpisodeInfoWrapperBuilder {

    @Override
    public final String toString() {
        return "EpisodeInfoWrapper.EpisodeInfoWrapperBuilder(movie=null" + ", season=" + null + ", episode=" + null + ", externalSeasonEpisode=" + null + ")";
    }
}
