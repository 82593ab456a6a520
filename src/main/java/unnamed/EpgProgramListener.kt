package unnamed

/** Told which programme of the selected EPG grid row is current (null when the row has none). */
fun interface EpgProgramListener {
    fun onCurrentProgramChanged(program: EpgProgram?)
}
