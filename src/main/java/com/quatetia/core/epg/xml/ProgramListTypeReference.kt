/*
 * Subclasses Jackson's TypeReference so the full List<Program> generic type is kept for
 * deserialization.
 */
package com.quatetia.core.epg.xml

import com.fasterxml.jackson.core.type.TypeReference

import unnamed.Program

class ProgramListTypeReference : TypeReference<List<Program>>()
