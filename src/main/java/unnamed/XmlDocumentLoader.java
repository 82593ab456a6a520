/*
 * Parses an XML response into a ParsedManifest. One XmlPullParserFactory is made per loader. Each
 * parse takes a fresh parser over the stream and hands it to a ManifestXmlParser built from the
 * URI string.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public final class XmlDocumentLoader implements ResponseParser {
    public final XmlPullParserFactory factory;

    public XmlDocumentLoader() {
        try {
            this.factory = XmlPullParserFactory.newInstance();
        } catch (XmlPullParserException e) {
            // Wraps the checked failure so the constructor declares no exception.
            throw new RuntimeException("Couldn't create XmlPullParserFactory instance", e);
        }
    }

    @Override
    public final Object parse(Uri uri, SourceInputStream inputStream) throws IOException {
        try {
            XmlPullParser newPullParser = this.factory.newPullParser();
            // A null encoding lets the parser detect the encoding from the document itself.
            newPullParser.setInput(inputStream, null);
            return (ParsedManifest) new ManifestXmlParser(uri.toString()).parse(newPullParser);
        } catch (XmlPullParserException e) {
            // Pull-parser errors are rethrown through ParseFailure.malformed, with the original
            // exception passed along.
            throw ParseFailure.malformed(null, e);
        }
    }
}
