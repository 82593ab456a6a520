package com.quatetia.common

/*
 * The menu screens name the settings types by this package; they are the app's classes of the same
 * names in `unnamed`, which the rest of the app uses.
 */

typealias ConfigurationState = unnamed.ConfigurationState

typealias PvrListStyle = unnamed.PvrListStyle

typealias StorageDirectory = unnamed.StorageDirectory

typealias StreamFormat = unnamed.StreamFormat

typealias ThemeManager = unnamed.PlaybackSettings

typealias ConfigurationStateHolder = unnamed.ConfigurationStateHolder
