/*
 * Enumerates sort choices: two directions, unsorted, and seven sort-by keys from position to id.
 */
package unnamed;

/**
 * 排序方式的枚举类
 */
public enum SortOrder {
    /**
     * 升序排列
     */
    ASCENDING,

    /**
     * 降序排列
     */
    DESCENDING,

    UNSORTED,
    SORT_BY_POSITION,
    SORT_BY_NUMBER,
    SORT_BY_NAME,
    SORT_BY_DATE,
    SORT_BY_RATING,
    SORT_BY_FAV,
    SORT_BY_ID
}
