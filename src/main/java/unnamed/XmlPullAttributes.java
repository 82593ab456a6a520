/*
 * Presents the attributes of an XmlPullParser's current tag through the SAX Attributes interface.
 * Index-based lookups read straight from the parser, so their results follow the parser as it
 * advances. Name-based lookups and every getType overload return -1 or null.
 */
package unnamed;

import org.xml.sax.Attributes;
import org.xmlpull.v1.XmlPullParser;

public final class XmlPullAttributes implements Attributes {
    public final XmlPullParser parser;

    @Override
    public final int getIndex(String str) {
        return -1;
    }

    @Override
    public final String getType(String str) {
        return null;
    }

    @Override
    public final String getValue(String str) {
        return null;
    }

    @Override
    public final int getIndex(String str, String str2) {
        return -1;
    }

    @Override
    public final String getType(String str, String str2) {
        return null;
    }

    @Override
    public final String getValue(String str, String str2) {
        return null;
    }

    @Override
    public final String getType(int i) {
        return null;
    }

    @Override
    public final String getValue(int i) {
        return parser.getAttributeValue(i);
    }

    public XmlPullAttributes(XmlPullParser parser) {
        this.parser = parser;
    }

    @Override
    public final int getLength() {
        // Reads the parser's current attribute count, which XmlPullParser gives as -1 when it is
        // not positioned on a start tag.
        return parser.getAttributeCount();
    }

    @Override
    public final String getLocalName(int i) {
        return parser.getAttributeName(i);
    }

    @Override
    public final String getQName(int i) {
        StringBuilder stringBuilder = new StringBuilder();
        XmlPullParser xmlPullParser = parser;
        String attributeName = xmlPullParser.getAttributeName(i);
        // Builds prefix:name when the parser reports a prefix, and otherwise the bare local name;
        // prefix xlink with name href gives xlink:href.
        if (xmlPullParser.getAttributePrefix(i) != null) {
            stringBuilder.append(xmlPullParser.getAttributePrefix(i) + ":");
        }
        stringBuilder.append(attributeName);
        return stringBuilder.toString();
    }

    @Override
    public final String getURI(int i) {
        return parser.getAttributeNamespace(i);
    }
}
