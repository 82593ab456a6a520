/*
 * SAX handler that forwards parse events to an SvgLoader. Element starts, element ends and
 * character runs pass straight through. startDocument gives the loader a fresh SvgParser document
 * before any element arrives. Each processing instruction's data is wrapped in a PathSource and
 * passed to SvgLoader's static processingInstruction.
 */
package unnamed;

import org.xml.sax.Attributes;
import org.xml.sax.ext.DefaultHandler2;

public final class XmlContentHandler extends DefaultHandler2 {
    public final SvgLoader parser;

    public XmlContentHandler(SvgLoader svgLoader) {
        this.parser = svgLoader;
    }

    @Override
    public final void characters(char[] ch, int start, int length) throws SvgParseException {
        // SAX may split one text node across several calls, so the loader can receive the text in
        // pieces.
        this.parser.text(new String(ch, start, length));
    }

    @Override
    public final void endDocument() {
        this.parser.getClass();
    }

    @Override
    public final void endElement(String uri, String localName, String qName) {
        this.parser.endElement(uri, localName, qName);
    }

    @Override
    public final void processingInstruction(String target, String data) {
        PathSource pathSource = new PathSource(data);
        this.parser.getClass();
        SvgLoader.processingInstruction(pathSource);
        target.equals("xml-stylesheet");
    }

    @Override
    public final void startDocument() {
        this.parser.getClass();
        // A new SvgParser is set for every document, so a reused loader does not keep the previous
        // document.
        this.parser.document = new SvgParser();
    }

    @Override
    public final void startElement(String uri, String localName, String qName, Attributes attributes) throws SvgParseException {
        this.parser.startElement(uri, localName, qName, attributes);
    }
}
