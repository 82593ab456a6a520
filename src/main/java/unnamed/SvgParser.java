/*
 * Parses an SVG stream with an SvgBuilder and looks up elements of the parsed document by id.
 * parseStream checks the first two bytes, wraps the stream in a GZIPInputStream when they match
 * the tested value, then parses and always closes the stream. getElementById tries the root id,
 * then a per-instance cache, then a depth-first tree search. resolveUrlReference removes quoting
 * from a reference string and passes the part after '#' to getElementById. computeViewBox turns
 * the document width and height into a pixel box.
 */
package unnamed;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.zip.GZIPInputStream;

public final class SvgParser {
    public SvgDocument document = null;
    public final ObjectPool pool = new ObjectPool(1);
    /**
     * Stores each lookup result, null included, so a repeated miss does not search the tree again;
     * the shown code never removes entries.
     */
    public final HashMap idCache = new HashMap();

    /**
     * Searches depth-first in pre-order and returns the first element in document order whose id
     * matches, or null if none does. The starting container must itself be an SvgElement, because
     * it is cast before its id is compared. Children that are not SvgElement are skipped and not
     * searched inside.
     */
    public static SvgElement findElementInTree(SvgContainer svgContainer, String str) {
        if (str.equals(((SvgElement) svgContainer).id)) {
            return (SvgElement) svgContainer;
        }
        for (SvgNode svgNode : (List<SvgNode>) svgContainer.getChildren()) {
            if (!(svgNode instanceof SvgElement)) {
                continue;
            }
            SvgElement svgElement = (SvgElement) svgNode;
            if (str.equals(svgElement.id)) {
                return svgElement;
            }
            if (svgNode instanceof SvgContainer) {
                SvgElement findElementInTree = findElementInTree((SvgContainer) svgNode, str);
                if (findElementInTree != null) {
                    return findElementInTree;
                }
            }
        }
        return null;
    }

    public static SvgParser parseStream(InputStream inputStream) {
        SvgBuilder svgBuilder = new SvgBuilder();
        // Mark and reset are needed to peek at the header, so streams without mark support are
        // wrapped in a BufferedInputStream first.
        if (!inputStream.markSupported()) {
            inputStream = new BufferedInputStream(inputStream);
        }
        try {
            inputStream.mark(3);
            // The two bytes are combined little-endian, as the first byte plus the second shifted
            // left by 8; reset then rewinds to the start.
            int magic = inputStream.read() + (inputStream.read() << 8);
            inputStream.reset();
            if (magic == 35615) {
                inputStream = new BufferedInputStream(new GZIPInputStream(inputStream));
            }
        } catch (IOException unused) {
            // Header could not be checked; parse the stream as it is.
        }
        try {
            inputStream.mark(4096);
            svgBuilder.parse(inputStream);
        } finally {
            try {
                // Closing happens even if parsing throws; a failure while closing is logged and
                // not rethrown.
                inputStream.close();
            } catch (IOException unused2) {
                Log.e("SVGParser", "Exception thrown closing input stream");
            }
        }
        return svgBuilder.document;
    }

    public final ViewBox computeViewBox() {
        float f;
        SvgDocument svgDocument = this.document;
        Length length = svgDocument.width;
        Length length2 = svgDocument.height;
        // A missing or unset width, or a width in percent, em or ex, gives the box (-1, -1, -1,
        // -1). The same rule applies to the height below.
        if (length == null || length.isUnset() || length.unit == LengthUnit.percent || length.unit == LengthUnit.em || length.unit == LengthUnit.ex) {
            return new ViewBox(-1.0f, -1.0f, -1.0f, -1.0f);
        }
        // Lengths are converted at 96 pixels per inch.
        float pixels = length.toPixels(96.0f);
        if (length2 != null) {
            if (length2.isUnset() || length2.unit == LengthUnit.percent || length2.unit == LengthUnit.em || length2.unit == LengthUnit.ex) {
                return new ViewBox(-1.0f, -1.0f, -1.0f, -1.0f);
            }
            f = length2.toPixels(96.0f);
        } else {
            ViewBox viewBox = this.document.viewBox;
            if (viewBox != null) {
                // With no height, the viewBox aspect ratio is kept. Example: width 200 px and a
                // viewBox of 100 by 50 gives 200 * 50 / 100 = 100; without a viewBox the height
                // equals the width.
                f = (pixels * viewBox.height) / viewBox.width;
            } else {
                f = pixels;
            }
        }
        return new ViewBox(0.0f, 0.0f, pixels, f);
    }

    public final SvgElement getElementById(String str) {
        // A null or empty id never matches and returns null before the cache is touched.
        if (str == null || str.length() == 0) {
            return null;
        }
        if (str.equals(this.document.id)) {
            return this.document;
        }
        HashMap hashMap = this.idCache;
        // containsKey is used rather than a null check, so a cached miss returns null without
        // searching again.
        if (hashMap.containsKey(str)) {
            return (SvgElement) hashMap.get(str);
        }
        SvgElement findElementInTree = findElementInTree(this.document, str);
        hashMap.put(str, findElementInTree);
        return findElementInTree;
    }

    public final SvgElement resolveUrlReference(String str) {
        String substring;
        if (str == null) {
            return null;
        }
        // Matching outer quotes are stripped and escaped inner quotes are unescaped. Example:
        // '#grad1' becomes #grad1, which looks up the id grad1.
        if (str.startsWith("\"") && str.endsWith("\"")) {
            substring = str.substring(1, str.length() - 1).replace("\\\"", "\"");
        } else if (str.startsWith("'") && str.endsWith("'")) {
            substring = str.substring(1, str.length() - 1).replace("\\'", "'");
        } else {
            substring = str;
        }
        String replace = substring.replace("\\\n", "").replace("\\A", "\n");
        // The reference must start with '#' and have at least one character after it; a bare "#"
        // or any other form returns null.
        if (replace.length() <= 1 || !replace.startsWith("#")) {
            return null;
        }
        return getElementById(replace.substring(1));
    }
}
