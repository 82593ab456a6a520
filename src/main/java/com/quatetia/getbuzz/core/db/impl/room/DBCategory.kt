package com.quatetia.getbuzz.core.db.impl.room

/** The categories table's row under the room package's name (the EPG and live TV pages cast history entries' categories to it). */
typealias DBCategory = unnamed.Category
