/*
 * Holds one set of SVG presentation properties as nullable fields alongside a 64-bit
 * specifiedFlags mask. getDefaultStyle builds a style with every flag bit set and each property at
 * its initial value. clone gives the copy its own dashArray array but shares every other
 * referenced object.
 */
package unnamed;

import java.util.List;

public final class SvgStyle implements Cloneable {
    public Float miterLimit;
    public SvgLength[] dashArray;
    public SvgLength dashOffset;
    public Float opacity;
    public SvgColor color;
    public List fontFamily;
    public SvgLength fontSize;
    public Integer fontWeight;
    public FontStyle fontStyle;
    public TextDecoration textDecoration;
    public TextDirection direction;
    public TextAnchor textAnchor;
    public Boolean overflow;
    public ClipBox clip;
    public String markerStart;
    public String markerMid;
    public String markerEnd;
    public Boolean display;
    public SvgPaint fill;
    public Boolean visibility;
    public FillRule fillRule;
    public SvgPaint stopColor;
    public Float stopOpacity;
    public Float fillOpacity;
    public String clipPath;
    public FillRule clipRule;
    public String mask;
    public SvgPaint solidColor;
    public Float solidOpacity;
    public SvgPaint viewportFill;
    public Float viewportFillOpacity;
    public VectorEffect vectorEffect;
    public ImageRendering imageRendering;
    public SvgPaint stroke;
    public Float strokeOpacity;
    public SvgLength strokeWidth;
    public LineCap lineCap;
    public LineJoin lineJoin;
    /**
     * A new style starts with no bits set; getDefaultStyle sets all of them with -1.
     */
    public long specifiedFlags = 0L;

    public static SvgStyle getDefaultStyle() {
        SvgStyle svgStyle = new SvgStyle();
        svgStyle.specifiedFlags = -1L;
        // One BLACK instance serves fill, color and stopColor.
        SvgColor black = SvgColor.BLACK;
        svgStyle.fill = black;
        // The same NonZero rule is reused for clipRule below.
        FillRule fillRule = svgStyle.fillRule = FillRule.NonZero;
        // One boxed 1.0f is shared by every opacity field set here.
        Float one = 1.0f;
        svgStyle.fillOpacity = one;
        // In the default style, stroke, dashArray, fontFamily, clip, the markers, clipPath, mask,
        // solidColor and viewportFill all start null.
        svgStyle.stroke = null;
        svgStyle.strokeOpacity = one;
        svgStyle.strokeWidth = new SvgLength(1.0f);
        svgStyle.lineCap = LineCap.Butt;
        svgStyle.lineJoin = LineJoin.Miter;
        svgStyle.miterLimit = 4.0f;
        svgStyle.dashArray = null;
        svgStyle.dashOffset = new SvgLength(0.0f);
        svgStyle.opacity = one;
        svgStyle.color = black;
        svgStyle.fontFamily = null;
        // The default font size is 12 in pt units rather than a unitless number, and the weight is
        // 400.
        svgStyle.fontSize = new SvgLength(12.0f, SvgUnit.pt);
        svgStyle.fontWeight = 400;
        svgStyle.fontStyle = FontStyle.Normal;
        svgStyle.textDecoration = TextDecoration.None;
        svgStyle.direction = TextDirection.LTR;
        svgStyle.textAnchor = TextAnchor.Start;
        Boolean bool = Boolean.TRUE;
        svgStyle.overflow = bool;
        svgStyle.clip = null;
        svgStyle.markerStart = null;
        svgStyle.markerMid = null;
        svgStyle.markerEnd = null;
        svgStyle.display = bool;
        svgStyle.visibility = bool;
        svgStyle.stopColor = black;
        svgStyle.stopOpacity = one;
        svgStyle.clipPath = null;
        svgStyle.clipRule = fillRule;
        svgStyle.mask = null;
        svgStyle.solidColor = null;
        svgStyle.solidOpacity = one;
        svgStyle.viewportFill = null;
        svgStyle.viewportFillOpacity = one;
        svgStyle.vectorEffect = VectorEffect.None;
        svgStyle.imageRendering = ImageRendering.auto;
        return svgStyle;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Object.clone copies each field reference, so lengths, paints and the fontFamily list
        // stay shared with the original. Only dashArray gets a new array, and its SvgLength
        // elements are still shared.
        SvgStyle svgStyle = (SvgStyle) super.clone();
        SvgLength[] lengths = this.dashArray;
        if (lengths != null) {
            svgStyle.dashArray = (SvgLength[]) lengths.clone();
        }
        return svgStyle;
    }
}
