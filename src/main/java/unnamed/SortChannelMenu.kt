package unnamed

/** The sort menu's binding and model under the names SortChannelMenuActivity gives them. */
typealias ActivitySortChannelsMenuBinding = AbstractSortOptionsBinding
typealias SortChannelMenuModel = SortOptionsModel
