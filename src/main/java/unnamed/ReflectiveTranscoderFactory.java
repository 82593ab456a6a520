/*
 * Chooses an image transcoder. When CompatUtils.checkEnabled is set, it tries the native JPEG
 * transcoder factory, built by reflection through its three-argument constructor. When the flag is
 * off, or that path yields null, it uses a SimpleImageTranscoder with the same resizing flag.
 */
package unnamed;

import com.facebook.imagepipeline.nativecode.NativeJpegTranscoderFactory;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ReflectiveTranscoderFactory implements ImageTranscoderFactory {
   @Override
   public final ImageTranscoder createImageTranscoder(ImageFormat imageFormat, boolean isResizingEnabled) {
      ImageTranscoder imageTranscoder = null;
      if (CompatUtils.checkEnabled) {
         imageTranscoder = this.createNativeTranscoder(imageFormat, isResizingEnabled);
      }

      if (imageTranscoder == null) {
         imageTranscoder = new SimpleImageTranscoder(2048, isResizingEnabled);
      }

      return imageTranscoder;
   }

   public final ImageTranscoder createNativeTranscoder(ImageFormat imageFormat, boolean isResizingEnabled) {
      ImageTranscoderFactory thisImpl;
      try {
         Constructor<?> ctor =
                 NativeJpegTranscoderFactory.class.getConstructor(int.class, boolean.class, boolean.class);
         thisImpl = (ImageTranscoderFactory)ctor.newInstance(2048, false, true);
      } catch (NoSuchMethodException | SecurityException | InstantiationException | InvocationTargetException |
               IllegalAccessException | IllegalArgumentException e) {
         // Reflection failures do not lead to the fallback: they surface as this unchecked
         // exception. The simple transcoder is used only when the flag is off or the native
         // factory returns null.
         throw new RuntimeException(
                 "Dependency ':native-imagetranscoder' is needed to use the default native image transcoder.", e);
      }

      return thisImpl.createImageTranscoder(imageFormat, isResizingEnabled);
   }
}
