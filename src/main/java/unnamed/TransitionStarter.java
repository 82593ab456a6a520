/*
 * Crossfade transition for an image view target. The constructor accepts only a positive duration.
 * start() builds a CrossfadeTransition from the target, the result's drawable, the request's
 * crossfade options, the duration and preferExact, then passes it to the target for drawable and
 * error results.
 */
package unnamed;

import coil.target.GenericViewTarget;

public final class TransitionStarter implements Transition {
    public final int durationMillis;
    public final ImageResult request;
    public final GenericViewTarget target;
    public final boolean preferExact;

    public TransitionStarter(GenericViewTarget target, ImageResult request, int durationMillis, boolean preferExact) {
        this.target = target;
        this.request = request;
        this.durationMillis = durationMillis;
        this.preferExact = preferExact;
        // Zero and negative durations throw IllegalArgumentException, so 0 fails and 1 passes.
        if (durationMillis > 0) {
        } else {
            throw new IllegalArgumentException("durationMillis must be > 0.".toString());
        }
    }

    @Override
    public final void start() {
        // The fifth argument is false only for a DrawableResult whose enabled flag is set; every
        // other result gives true.
        CrossfadeTransition crossfadeTransition = new CrossfadeTransition(this.target.d(), this.request.getDrawable(), this.request.getRequest().crossfadeOptions, this.durationMillis, !(this.request instanceof DrawableResult) || !((DrawableResult) this.request).enabled, this.preferExact);
        ImageResult imageResult = this.request;
        // Only DrawableResult and ErrorResult reach the target; any other ImageResult subtype
        // builds the transition and drops it.
        if (imageResult instanceof DrawableResult) {
            this.target.h(crossfadeTransition);
        } else if (imageResult instanceof ErrorResult) {
            this.target.h(crossfadeTransition);
        }
    }
}
