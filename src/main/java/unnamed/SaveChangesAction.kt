package unnamed

/** The category screens name the save-changes choice so; ActionResult carries it as ActionType. */
typealias SaveChangesAction = ActionType
