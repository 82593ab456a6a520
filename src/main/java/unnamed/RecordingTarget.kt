package unnamed

import java.nio.file.Path

/** Where a play request's stream is recorded to as it plays ([file]), and who hears how it goes. */
class RecordingTarget(@JvmField val file: Path, @JvmField val listener: RecordingListener)
