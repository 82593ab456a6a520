/*
 * Text visitor with two modes chosen by the constructor. Mode 0 turns each text run into glyph
 * outlines and appends them to a given Path, and it rejects textPath children. Mode 1 grows a
 * RectF to cover the text's bounds and the bounds of each path referenced by a textPath. In both
 * modes, currentX advances by each run's measured width, so each run is placed after the previous
 * one.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

public final class SvgTextPath extends TextVisitor {

	/**
	 * 0 builds an outline Path and 1 accumulates bounds; the value is fixed by whichever
	 * constructor was used.
	 */
	public final int mode;
	public final ArcPath renderer;
	public float currentX;
	public final float baselineY;
	/**
	 * A Path in mode 0 and a new RectF in mode 1; addText and acceptChild cast it according to
	 * mode.
	 */
	public final Object output;

	public SvgTextPath(float startX, float baseline, Path path, ArcPath renderer) {
		super(renderer);
		this.mode = 0;
		this.renderer = renderer;
		this.currentX = startX;
		this.baselineY = baseline;
		this.output = path;
	}

	public SvgTextPath(ArcPath renderer, float startX, float baseline) {
		super(renderer);
		this.mode = 1;
		this.renderer = renderer;
		this.output = new RectF();
		this.currentX = startX;
		this.baselineY = baseline;
	}

	@Override
	public final boolean acceptChild(SvgElement child) {
		int mode = this.mode;
		if (mode != 0) {
			if (!(child instanceof TextPathElement)) {
				return true;
			}

			TextPathElement textPathElement = (TextPathElement) child;
			// In mode 1 the href is looked up in the document. A missing target only produces a
			// warning, and the child is skipped in either case.
			SvgNode referencedObject = child.document.getElementById(textPathElement.href);
			if (referencedObject == null) {
				ArcPath.warn("TextPath path reference '%s' not found", textPathElement.href);
			} else {
				PathPreference path = (PathPreference) referencedObject;
				// The referenced path is rebuilt from its path data and moved by its own
				// transform, if it has one, before its exact bounds are merged in.
				Path jp = (new PathBuilder(path.pathSelector)).path;
				Matrix matrix = path.transform;
				if (matrix != null) {
					jp.transform(matrix);
				}

				RectF bounds = new RectF();
				jp.computeBounds(bounds, true);
				((RectF) this.output).union(bounds);
			}
			return false;
		} else {
			// In mode 0, textPath children are refused and all other children are accepted.
			if (child instanceof TextPathElement) {
				String.format("Using <textPath> elements in a clip path is not supported.");
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public final void addText(String text) {
		int mode = this.mode;
		Path textTemp;
		Object output = this.output;
		ArcPath renderer = this.renderer;
		switch (mode) {
			case 0: {
				// Invisible text still advances currentX, so later runs keep their positions.
				if (renderer.isVisible()) {
					textTemp = new Path();
					renderer.state.paint.getTextPath(text, 0, text.length(), this.currentX, this.baselineY, textTemp);
					((Path) output).addPath(textTemp);
				}
				this.currentX += renderer.state.paint.measureText(text);
				return;
			}
			default: {
				if (renderer.isVisible()) {
					Rect bounds = new Rect();
					renderer.state.paint.getTextBounds(text, 0, text.length(), bounds);
					RectF boundsF = new RectF(bounds);
					// getTextBounds is relative to an origin on the baseline, so the box is offset
					// by currentX and baselineY. For example, a top of -12 at baseline 40 becomes
					// 28.
					boundsF.offset(this.currentX, this.baselineY);
					((RectF) output).union(boundsF);
				}
				this.currentX += renderer.state.paint.measureText(text);
				return;
			}
		}
	}
}
