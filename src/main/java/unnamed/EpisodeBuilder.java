/*
 * Message builder for EpisodeMessage. Merges add up season, subtitles and info, buildPartial
 * freezes the lists into a new message, and build also demands isInitialized. Lists taken from
 * merged messages are shared until a later non-empty merge copies them into a private ArrayList
 * before appending. buildPartial wraps such private copies as unmodifiable, so later merges cannot
 * change a message that was already built.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EpisodeBuilder extends ExtendableMessageBuilder {
    // bit 1: season set; bits 2 and 4: subtitles / info hold mutable copies
    public int bitField;
    /**
     * When no merged message carried a season, buildPartial still writes 6 into the message but
     * marks it as not set.
     */
    public int season = 6;
    public List subtitles = Collections.emptyList();
    public List info = Collections.emptyList();

    public final EpisodeMessage buildPartial() {
        EpisodeMessage episodeItem = new EpisodeMessage(this);
        // Only bit 1, season present, carries into the message's bit field. Bits 2 and 4 are used
        // only by the builder.
        int i = 1;
        if ((this.bitField & 1) != 1) {
            i = 0;
        }
        EpisodeMessage.setSeason(episodeItem, this.season);
        // Freezing the private copy and clearing bit 2 forces a later merge to make a new
        // ArrayList instead of changing the list now held by the built message.
        if ((this.bitField & 2) == 2) {
            this.subtitles = Collections.unmodifiableList(this.subtitles);
            this.bitField &= -3;
        }
        EpisodeMessage.setSubtitles(episodeItem, this.subtitles);
        if ((this.bitField & 4) == 4) {
            this.info = Collections.unmodifiableList(this.info);
            this.bitField &= -5;
        }
        EpisodeMessage.setInfo(episodeItem, this.info);
        EpisodeMessage.setBitField(episodeItem, i);
        return episodeItem;
    }

    @Override
    public final Object clone() {
        EpisodeBuilder episodeBuilder = new EpisodeBuilder();
        // Goes through buildPartial, which also freezes this builder's lists. Both builders then
        // share unmodifiable lists until one of them copies on its next merge.
        episodeBuilder.mergeEpisode(buildPartial());
        return episodeBuilder;
    }

    @Override
    public final ProtoMessage build() {
        EpisodeMessage buildPartial = buildPartial();
        // Throws MissingFieldsException when isInitialized reports missing fields. buildPartial
        // returns the incomplete message instead.
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw new MissingFieldsException();
    }

    @Override
    public final MessageBuilderBase mergeFrom(ProtoInputReader input, ExtensionLookup extensions) throws ProtoParseException {
        EpisodeMessage episodeItem = null;
        try {
            try {
                EpisodeMessage parsedItem = (EpisodeMessage) ((NodeFactory) EpisodeMessage.PARSER).create(input, extensions);
                mergeEpisode(parsedItem);
                return this;
            } catch (ProtoParseException e) {
                // On a parse error the partly read message is kept. The outer handler merges it
                // before rethrowing, so fields read before the error stay in this builder.
                episodeItem = (EpisodeMessage) e.getPartialMessage();
                throw e;
            }
        } catch (Throwable th) {
            if (episodeItem != null) {
                mergeEpisode(episodeItem);
            }
            throw th;
        }
    }

    @Override
    public final BaseRequestBuilder withParams(GeneratedProtoMessage message) {
        mergeEpisode((EpisodeMessage) message);
        return this;
    }

    public final void mergeEpisode(EpisodeMessage episodeItem) {
        // Identity check: merging the shared default instance changes nothing.
        if (episodeItem == EpisodeMessage.getDefaultInstance()) {
            return;
        }
        if (episodeItem.hasSeason()) {
            int newSeason = episodeItem.getSeason();
            this.bitField |= 1;
            this.season = newSeason;
        }
        if (!EpisodeMessage.getSubtitles(episodeItem).isEmpty()) {
            // An empty builder list takes the incoming list without copying. Clearing bit 2 marks
            // it as not owned, so it is copied before any later addAll.
            if (this.subtitles.isEmpty()) {
                this.subtitles = EpisodeMessage.getSubtitles(episodeItem);
                this.bitField &= -3;
            } else {
                if ((this.bitField & 2) != 2) {
                    // Example: merging subtitles [a] and then [b]. The first merge shares [a]; the
                    // second copies it, sets bit 2 and appends, giving [a, b].
                    this.subtitles = new ArrayList(this.subtitles);
                    this.bitField |= 2;
                }
                this.subtitles.addAll(EpisodeMessage.getSubtitles(episodeItem));
            }
        }
        if (!EpisodeMessage.getInfo(episodeItem).isEmpty()) {
            if (this.info.isEmpty()) {
                this.info = EpisodeMessage.getInfo(episodeItem);
                this.bitField &= -5;
            } else {
                if ((this.bitField & 4) != 4) {
                    this.info = new ArrayList(this.info);
                    this.bitField |= 4;
                }
                this.info.addAll(EpisodeMessage.getInfo(episodeItem));
            }
        }
        mergeExtensions(episodeItem);
        // Unknown fields from each merged message are concatenated after those already held.
        this.unknownFields = this.unknownFields.concat(EpisodeMessage.getUnknownFields(episodeItem));
    }
}
