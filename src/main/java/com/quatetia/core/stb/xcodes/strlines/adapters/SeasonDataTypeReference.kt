package com.quatetia.core.stb.xcodes.strlines.adapters

import com.fasterxml.jackson.core.type.TypeReference
import unnamed.Season

// Json type reference to deserialize a single Season
class SeasonDataTypeReference : TypeReference<Season>()
