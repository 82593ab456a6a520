/*
 * Two constants, HEADER and BODY, for the parts of a message.
 */
package unnamed;

public enum MessagePart {
    HEADER,
    BODY;
    private MessagePart() {
    }

}
