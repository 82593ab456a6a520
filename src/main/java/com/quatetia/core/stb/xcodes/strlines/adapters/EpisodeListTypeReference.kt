package com.quatetia.core.stb.xcodes.strlines.adapters

import com.fasterxml.jackson.core.type.TypeReference
import unnamed.Episode2

// Json type reference to deserialize mapped episodes to List<Episode2>
class EpisodeListTypeReference : TypeReference<List<Episode2>>()
