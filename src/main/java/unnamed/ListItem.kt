package unnamed

/** The row item of the app's lists (RowListView and its subclasses): the files name `Item` also as ListItem. */
typealias ListItem = Item
