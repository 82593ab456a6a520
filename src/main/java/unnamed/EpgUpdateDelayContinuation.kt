package unnamed

class EpgUpdateDelayContinuation(private val controller: EpgUpdateController) {
    suspend fun run() {
        controller.lock.lock()
        try {
            val source = (controller.settingsRepository as SettingsRepositoryImpl).settings.epgSource
            val task = EpgUpdateTask(controller)
            controller.handleAction(source, task)
            val consumer = controller.epgAutoUpdateManagerLazy.get() as JobQueueConsumer
            val interval = EpgUpdateController.refreshDelay
            // Each run schedules the next one after the fixed delay.
            consumer.schedule(interval)
        } finally {
            // Unlocking in finally keeps the lock from staying held if the update or scheduling
            // throws.
            controller.lock.unlock()
        }
    }
}
