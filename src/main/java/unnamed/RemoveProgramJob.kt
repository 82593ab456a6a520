/*
 * Handles a task event for the EPG fragment. When the event's id matches a known program, it
 * removes matching entries from the grid's scheduled recordings. It then reloads the grid's
 * channel ids and refreshes the selected channel's program state.
 */
package unnamed

class RemoveProgramJob(private val context: EpgFragment, private val it: TaskEvent) {
    suspend fun run() {
        val epgLoader = context.epgDataManager as EpgLoader
        epgLoader.epgDatasource.get().findProgramById(it.id)?.let { program ->
            val binding = context.binding
            val scheduledRecordings = binding.epgGrid.scheduledRecordings
            val matcher = ProgramMatcher(program)
            // Every scheduled recording that ProgramMatcher accepts for this program is removed,
            // not just the first.
            scheduledRecordings.removeIf { matcher.matches(it) }
        }
        val binding2 = context.binding
        // With no selected item the job stops here and skips the reload; the cast throws if the
        // selection is another type.
        val channelEpgState = binding2.epgGrid.selectedItemOrNull as ChannelEpgState? ?: return
        val binding3 = context.binding
        binding3.epgGrid.loadChannelIds()
        channelEpgState.getProgram()?.let { program ->
            val binding = context.binding
            // The id is cast to Long, so a selection with a non-Long id throws here.
            binding.epgGrid.updateItemState(channelEpgState.getId() as Long, program)
        }
    }
}
