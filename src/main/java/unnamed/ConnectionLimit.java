/*
 * Three connection limit kinds as plain enum constants without fields.
 */
package unnamed;

public enum ConnectionLimit
{
    LIMIT_MAX_CONNECTIONS,
    LIMIT_HOST_CONNECTIONS,
    LIMIT_REQUEST_RATE
}
