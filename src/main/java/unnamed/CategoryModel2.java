/*
 * Immutable value type carrying a numeric id, a name and a category identifier, with
 * field-by-field equality, a matching hash and a readable string form.
 */
package unnamed;

public final class CategoryModel2 {
    public final long id;

    public final String name;

    public final String categoryId;

    public CategoryModel2(long id, String name, String categoryId) {
        // Both strings are checked for null at construction, which hashCode relies on because it
        // calls categoryId.hashCode() directly.
        Intrinsics2.checkNotNullParameter(name, "name");
        Intrinsics2.checkNotNullParameter(categoryId, "categoryId");
        this.id = id;
        this.name = name;
        this.categoryId = categoryId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryModel2)) {
            return false;
        }
        CategoryModel2 categoryModel = (CategoryModel2) obj;
        // Fields are compared in the same order the hash combines them: id, then name, then
        // categoryId.
        if (this.id != categoryModel.id) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.name, categoryModel.name)) {
            return false;
        }
        return Intrinsics2.areEqual(this.categoryId, categoryModel.categoryId);
    }

    @Override
    public final int hashCode() {
        // Long.hashCode(id) times 31 is combined with name by combineString, and categoryId's hash
        // is added to that result.
        return this.categoryId.hashCode() + ArrayGrowth.combineString(this.name, Long.hashCode(this.id) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CategoryModel(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", categoryId=");
        return KeyL4.appendAndFinish(sb, this.categoryId, ")");
    }
}
