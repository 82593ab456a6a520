/*
 * Interface with one method that builds a ResponseHandle for a given RequestKey.
 */
package unnamed;

public interface ResponseMapper {
    ResponseHandle createResponse(RequestKey key);
}
