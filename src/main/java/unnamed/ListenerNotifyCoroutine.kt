package unnamed

suspend fun gh5.notifyListeners(
    scope: wk9,
) {
    val loopNode = when (val state = Q()) {
        is l81 -> {
            // A single child handle is yielded directly
            scope.c(state.r)
            return
        }

        // Any other state, or a w25 without a list, yields nothing.
        !is w25 -> return
        else -> state.f() ?: return
    }

    // Walk the node list and yield every child handle in it
    var node = loopNode.i() as u56
    // The list is circular, so the walk stops on returning to the head node, which is itself
    // skipped.
    while (node != loopNode) {
        if (node is l81) {
            scope.c(node.r)
        }
        node = node.j()
    }
}
