package com.quatetia.getbuzz.core.db.impl.room.converters;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.Set;

import unnamed.Rating;

/**
 * The type MovieRatingsJson.toRatings reads the ratings column as (the anonymous TypeReference Kotlin makes for
 * MovieRatingConverter.toRatings): a set of ratings.
 */
public final class MovieRatingConverter$toRatings$1 extends TypeReference<Set<Rating>> {
}
