package unnamed

/**
 * Handles events for the validator: a [LoadingState] (re)reads the current state when needed,
 * a [ValidationFailure] is handed to the validator.
 */
class ValidationCollector(private val validator: ElementValidator) : suspend (ValidationEvent) -> Unit {

    override suspend fun invoke(value: ValidationEvent) {
        when (value) {
            is LoadingState -> {
                when (val state = validator.currentState.value) {
                    is DataStoreValue -> {
                        // Already loaded; nothing to do.
                    }

                    is DataStoreError -> {
                        // Compared by identity, so an error that has been replaced since the event
                        // was raised does not trigger a reload.
                        if (state === value.state) {
                            validator.reload()
                        }
                    }

                    is DataStoreFailure -> {
                        // A failure state is final; a load event after it throws
                        // IllegalStateException.
                        error("Can't read in final state.")
                    }

                    DataStoreBug -> {
                        validator.reload()
                    }

                    else -> {}
                }
            }

            is ValidationFailure -> {
                validator.handleUpdate(value)
            }
        }
    }
}
