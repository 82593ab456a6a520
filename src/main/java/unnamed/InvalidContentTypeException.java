/*
 * Request failure with code 2003 whose message names the rejected content type; it keeps that type
 * and the failed call.
 */
package unnamed;

public final class InvalidContentTypeException extends RequestException {
    public final String contentType;

    public InvalidContentTypeException(String contentType, RequestType failedCall) {
        super(StringConcat.concat("Invalid content type: ", contentType), failedCall, 2003);
        this.contentType = contentType;
    }
}
