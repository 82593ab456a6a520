package unnamed

// Invokes the runner's task and returns its result.
suspend fun TaskInvokeCoroutine(owner: TaskRunner): Any? {
    // The result is untyped, so callers must cast it themselves.
    return owner.task.invoke()
}
