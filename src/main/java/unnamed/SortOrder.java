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
    DESCENDING
}
