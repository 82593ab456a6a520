package unnamed

// Coroutine: part of EpgUpdateController
internal class RefreshCoroutine(private val controller: EpgUpdateController) {
    operator fun invoke() {
        // The player is reset before status 2 is reported to quateTiaUtils.
        controller.mediaPlayerLazy.get().reset()
        controller.quateTiaUtils.updateStatus(2, false)
    }
}
