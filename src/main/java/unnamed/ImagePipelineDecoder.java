/*
 * Concrete subclass that forwards the bitmap pool, thread limit and cancellation executor to the
 * imagepipeline platform decoder base.
 */
package unnamed;

public final class ImagePipelineDecoder extends com.facebook.imagepipeline.platform.a {
   public ImagePipelineDecoder(ql0 bitmapPool, int maxNumThreads, ny7 decodeCancellationExecutor) {
      super(bitmapPool, maxNumThreads, decodeCancellationExecutor);
   }
}
