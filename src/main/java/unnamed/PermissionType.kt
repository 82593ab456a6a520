package unnamed

/**
 * The permissions the app names with a label of its own ([id]: the permission's name, [labelRes]: its label);
 * DispatchFunction kind 6 reads a permission's label from here, else from the package manager. Which permissions
 * the first commit listed is not known (no label string of one is in the resources), so none is listed.
 */
enum class PermissionType(val id: String, val labelRes: Int) {
    ;

    companion object
}
