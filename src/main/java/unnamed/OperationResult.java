/*
 * Three outcomes of an operation: none, error, or success.
 */
package unnamed;

public enum OperationResult {
    NONE,
    ERROR,
    SUCCESS
}
