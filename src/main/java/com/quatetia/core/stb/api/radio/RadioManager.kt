package com.quatetia.core.stb.api.radio

import unnamed.RadioStreamRequest
import unnamed.StreamUrl

/** An API that plays radio (the MAC portal's): its stations, and the stream address of one (create_link). */
interface RadioManager {
    suspend fun detect(request: RadioStreamRequest): StreamUrl

    /** The stations, as the portal lists them (one JSON object each); none when the portal gives none. */
    suspend fun getRadioChannels(): Any
}
