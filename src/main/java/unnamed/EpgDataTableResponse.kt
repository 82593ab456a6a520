package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A portal's answer to the data table of the guide (StalkerEpgService.getDataTable, read by
 * StalkerEpgLoader.loadDataTable): {"js": {"total_items": n, "data": [{"ch_id": id, "epg": [programmes]}]}}.
 */
class EpgDataTableResponse @JsonCreator constructor(@JsonProperty("js") val table: EpgChannelTable?)

class EpgChannelTable @JsonCreator constructor(
    @JsonProperty("total_items") val total: Int,
    @JsonProperty("data") val channels: List<EpgDataTableChannel>,
)

class EpgDataTableChannel @JsonCreator constructor(
    @JsonProperty("ch_id") val id: Long,
    @JsonProperty("epg") val programs: List<EpgProgram2>,
)
