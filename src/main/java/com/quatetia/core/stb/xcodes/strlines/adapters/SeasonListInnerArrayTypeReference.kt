package com.quatetia.core.stb.xcodes.strlines.adapters

import com.fasterxml.jackson.core.type.TypeReference
import unnamed.Season

// Json type reference to deserialize seasons to List<Season>
class SeasonListInnerArrayTypeReference : TypeReference<List<Season>>()
