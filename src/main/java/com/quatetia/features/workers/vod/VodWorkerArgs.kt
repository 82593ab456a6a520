package com.quatetia.features.workers.vod

/** The arguments of a VOD content load (EmptyContentSource.loadMetadata's); no file reads a member of them. */
class VodWorkerArgs
