package unnamed;

/** The item a category dialog was opened for (AddItemToCategoryResult.target). */
public abstract class CategoryTarget {
}
