/*
 * Converts a list of portal programmes into an EPG result. Each programme's id, start, end, name,
 * description and stream URL are copied, in list order, into a new program. The result carries
 * both the full and the fast refresh modes.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public final class EpgResultMapper {

    public static final EpgResultMapper INSTANCE = new EpgResultMapper();

    public static EpgListResult mapEpgResult(EpgQuery epgQuery, List<PortalEpgProgram> epgList) {
        Intrinsics2.checkNotNullParameter(epgList, "<this>");
        Intrinsics2.checkNotNullParameter(epgQuery, "request");

        // Kotlin's first and last throw NoSuchElementException on an empty list, so empty input
        // fails here, before any mapping.
        PortalEpgProgram programmes = (PortalEpgProgram) kotlin.collections.CollectionsKt.first(epgList);
        PortalEpgProgram lastProgramme = (PortalEpgProgram) kotlin.collections.CollectionsKt.last(epgList);

        Iterable<PortalEpgProgram> programList = epgList;
        // The list is sized to the input; the output has one program per programme, in the same
        // order.
        ArrayList<EpgProgram> programs = new ArrayList<>(epgList.size());

        for (PortalEpgProgram program : programList) {
            String id = program.epgId;
            // Each id is checked for null before its program is built.
            Intrinsics2.checkNotNullParameter(id, "value");
            Instant start = program.start;
            Instant end = program.end;
            String title = program.name;
            String description = program.description;
            String streamUrl = program.streamUrl;
            programs.add(new EpgProgram(id, start, end, title, description, streamUrl));
        }

        // Every result gets the same two modes, FULL and FAST.
        EnumSet<RefreshMode> of = EnumSet.of(RefreshMode.FULL, RefreshMode.FAST);
        return new EpgListResult(programs, of);
    }
}
