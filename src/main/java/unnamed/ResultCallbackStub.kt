package unnamed

/** The callback of a playback nobody waits on: ignores the stream and the error. */
class ResultCallbackStub : ResultCallback2
