package unnamed

/**
 * Written (in no first-commit file): a channel row of the organise-categories list, the model of
 * ItemOrganizeCategoriesChannelBinding (item_organize_categories_channel). Nothing reads a member of it yet.
 */
class CategoryChannelItem
