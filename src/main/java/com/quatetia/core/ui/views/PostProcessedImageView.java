/*
 * A Fresco drawee view that applies at most one post-processing step (greyscale, contrast or
 * brightness) to each image set by URI. The constructor reads the three options from attributes
 * and rejects greyscale combined with either adjustment. setImageURI then picks the step, attaches
 * it as a bitmap transformation in the decode options, and installs a new controller built for
 * that URI.
 */
package com.quatetia.core.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import unnamed.BrightnessPostprocessor;
import unnamed.ContrastPostprocessor;
import unnamed.GreyscalePostprocessor;
import unnamed.ImagePostprocessor;
import unnamed.Log2;
import unnamed.RateLimiter2;
import unnamed.Styleables;

public class PostProcessedImageView extends SimpleDraweeView {
    public int contrast = 0;
    public int brightness = 0;
    public boolean greyscale = false;

    public PostProcessedImageView(final Context context,
          final AttributeSet attrs) {
        super(context, attrs, 0);
        // Without attributes, all three options keep their zero defaults and no post-processing is
        // applied.
        if (attrs != null) {
            TypedArray styledAttributes = context.getTheme()
                  .obtainStyledAttributes(attrs, Styleables.PostProcessedImageView, 0, 0);
            try {
                contrast = styledAttributes.getInteger(2, 0);
                brightness = styledAttributes.getInteger(1, 0);
                greyscale = styledAttributes.getBoolean(0, false);
            } finally {
                styledAttributes.recycle();
            }
        }

        if ((contrast != 0 || brightness != 0) && greyscale) {
            // Because this is thrown from the constructor, a layout that asks for this combination
            // fails to inflate.
            throw new IllegalStateException(
                  "Cannot have both greyscale and contrast or brightness filter");
        }
    }

    @Override
    public final void setImageURI(Uri imageUri) {
        if (imageUri != null) {
            ImageDecodeOptions defaults = ImageDecodeOptions.defaults();
            ImageDecodeOptionsBuilder decodeOptionsBuilder = new ImageDecodeOptionsBuilder();
            ImagePostprocessor imgTransformation = null;
            RateLimiter2 postprocessor = null;
            // Greyscale takes priority, and contrast carries brightness with it. Contrast 20 with
            // brightness 5 gives one ContrastPostprocessor(20, 5), while contrast 0 with
            // brightness 5 gives a BrightnessPostprocessor(5).
            if (greyscale) {
                imgTransformation = new GreyscalePostprocessor(imageUri);
            } else if (contrast != 0) {
                imgTransformation = new ContrastPostprocessor(imageUri, contrast, brightness);
            } else if (brightness != 0) {
                imgTransformation = new BrightnessPostprocessor(imageUri, brightness);
            }

            if (imgTransformation != null) {
                postprocessor = new RateLimiter2(imgTransformation, 0);
            }

            // When all options are at their defaults, the builder carries no transformation and
            // the image decodes unprocessed.
            if (postprocessor != null) {
                decodeOptionsBuilder.setBitmapTransformation(postprocessor);
            } else {
                Log2.instance.debug("Transformation not set", new Object[]{});
            }

            PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
            controllerBuilder.setCallerContext(null);
            // Passing the current controller lets Fresco reuse it instead of allocating a fresh
            // one for each URI.
            controllerBuilder.setOldController(getController());
            ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(imageUri);
            requestBuilder.setImageDecodeOptions(new ImageDecodeOptions(decodeOptionsBuilder));
            controllerBuilder.setImageRequest(requestBuilder.build());
            setController(controllerBuilder.build());
        } else {
            // A null URI is replaced by Uri.EMPTY and goes through the default drawee path instead
            // of building a request.
            super.setImageURI(Uri.EMPTY);
        }
    }
}
