/*
 * Turns each VOD category name into a VodCategory, marking it adult when its lowercased name
 * contains "adult" or "18+".
 */
package unnamed

import java.util.Locale

class AdultCategoryMapper(
    private val vodData: VodData
) {

    fun map(): List<VodCategory> {
        return vodData.categories.map { category ->
            val normalized = category.lowercase(Locale.getDefault())
            // This is a substring test, so "ADULT Movies", "Kids 18+" and "Adults" all match.
            val isAdult = normalized.contains("adult") || normalized.contains("18+")

            VodCategory(
                category,
                category,
                category,
                0,
                isAdult
            )
        }
    }
}
