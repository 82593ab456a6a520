/*
 * Decodes an image from a DecodeRequest's source into a BitmapDrawable, using two BitmapFactory
 * passes over one stream handle. The first pass reads only the bounds and MIME type. Then,
 * depending on the request's policy, the EXIF orientation is read to choose a rotation and a flip.
 * From the request context it picks the bitmap config, sample size and density scaling, decodes
 * the pixels, and redraws the bitmap through a matrix when a rotation or flip applies. Read errors
 * held by an ErrorCatchingStream are rethrown after each read, and failures during the reads hand
 * the stream to AppUtils2.closeSafely before rethrowing.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;

/**
 * A zero-argument function whose invoke returns a DecodeResult holding the drawable and whether
 * the image was reduced.
 */
final public class BitmapLoadFunction extends LambdaBase implements Function0 {
    final  DecodeRequest decodeRequest;
    public  BitmapLoadFunction(DecodeRequest decodeRequest) {
        super(0);
        this.decodeRequest = decodeRequest;
    }

    @Override
    public final Object invoke() {
        try {
            DecodeRequest decodeRequest = this.decodeRequest;
            // One Options object serves both passes, so outMimeType, outWidth and outHeight from
            // the bounds pass are still there when the options for the real decode are set.
            BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
            Source source = decodeRequest.source;
            BufferedInput bufferedInput = source.openInput();

            // The wrapper's exception field is checked after the bounds pass, the EXIF read and
            // the full decode, and is rethrown if it is set.
            ErrorCatchingStream errorCatchingStream = new ErrorCatchingStream(bufferedInput);
            StreamHandle openStream = CoroutineUtils.openStream(errorCatchingStream);

            // First pass only reads the image bounds.
            boundsOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(CoroutineUtils.openStream(new StreamWrapper(openStream)).openInputStream(), null, boundsOptions);

            Exception boundsError = (Exception) errorCatchingStream.exception;
            if (boundsError != null) {
                AppUtils2.closeSafely(openStream, boundsError);
                throw boundsError;
            }
            // Clearing inJustDecodeBounds here makes the later decodeStream call produce pixels
            // instead of only bounds.
            boundsOptions.inJustDecodeBounds = false;

            String str = boundsOptions.outMimeType;
            boolean z;
            // The policy decides whether EXIF orientation is read: RESPECT_PERFORMANCE reads it
            // only for a known MIME type in MimeTypes.SUPPORTED, IGNORE never reads it,
            // RESPECT_ALL always does, and any other value throws.
            switch (decodeRequest.policy) {
                case RESPECT_PERFORMANCE:
                    z = str != null && MimeTypes.SUPPORTED.contains(str);
                    break;
                case IGNORE:
                    z = false;
                    break;
                case RESPECT_ALL:
                    z = true;
                    break;
                default:
                    throw new UnknownStateException();
            }

            Transformation transformation;
            try {
            if (z) {
                // The EXIF read opens its own input from the shared handle, separate from the one
                // the bounds pass used.
                SourceInputStream exifInput = CoroutineUtils.openStream(new StreamWrapper(openStream)).openInputStream();
                ExifReader exifReader = new ExifReader(new StreamReader(exifInput));
                ExifValue flipAttribute = exifReader.getAttribute("Orientation");
                int flipOrientation;
                // A missing or non-numeric Orientation tag counts as 1, the EXIF value for no
                // transform.
                if (flipAttribute != null) {
                    try {
                        flipOrientation = flipAttribute.getIntValue(exifReader.byteOrder);
                    } catch (NumberFormatException e) {
                        flipOrientation = 1;
                    }
                } else {
                    flipOrientation = 1;
                }
                // EXIF orientations 2, 4, 5 and 7 are the mirrored ones, so they set flip; the
                // rotation below is read from the same tag.
                boolean flip = flipOrientation == 2 || flipOrientation == 7 || flipOrientation == 4 || flipOrientation == 5;
                ExifValue rotationAttribute = exifReader.getAttribute("Orientation");
                int rotationOrientation;
                if (rotationAttribute != null) {
                    try {
                        rotationOrientation = rotationAttribute.getIntValue(exifReader.byteOrder);
                    } catch (NumberFormatException e) {
                        rotationOrientation = 1;
                    }
                } else {
                    rotationOrientation = 1;
                }
                int rotation;
                // Maps the orientation to degrees: 3 and 4 give 180, 5 and 8 give 270, 6 and 7
                // give 90, and anything else gives 0. For example, 7 yields a flip plus 90.
                switch (rotationOrientation) {
                    case 3:
                    case 4:
                        rotation = 180;
                        break;
                    case 5:
                    case 8:
                        rotation = 270;
                        break;
                    case 6:
                    case 7:
                        rotation = 90;
                        break;
                    default:
                        rotation = 0;
                        break;
                }
                transformation = new Transformation(rotation, flip);
            } else {
                // When EXIF is skipped, Transformation.IDENTITY stands for no rotation and no
                // flip.
                transformation = Transformation.IDENTITY;
            }
            // A read error raised while reading EXIF is rethrown here, and the surrounding catch
            // hands the stream to closeSafely first.
            Exception openStream3 = (Exception) errorCatchingStream.exception;
            if (openStream3 != null) {
                throw openStream3;
            }
            } catch (Throwable th) {
                AppUtils2.closeSafely(openStream, th);
                throw th;
            }
            boundsOptions.inMutable = false;
            RequestContext context = decodeRequest.context;
            if (context.colorSpace != null) {
                boundsOptions.inPreferredColorSpace = context.colorSpace;
            }

            boundsOptions.inPremultiplied = context.premultiplied;
            Bitmap.Config bitmapConfiger = context.config;
            int i = transformation.rotation;
            boolean z3 = transformation.flip;
            // A rotated or flipped bitmap is later drawn into a new bitmap through a Canvas, so a
            // missing or HARDWARE config is replaced with ARGB_8888.
            if ((z3 || i > 0) && (bitmapConfiger == null || bitmapConfiger == Bitmap.Config.HARDWARE)) {
                bitmapConfiger = Bitmap.Config.ARGB_8888;}
            // When allowRgb565 is set, ARGB_8888 drops to RGB_565 only for JPEG, a format with no
            // alpha channel.
            if (context.allowRgb565 && bitmapConfiger == Bitmap.Config.ARGB_8888 && Intrinsics2.areEqual(boundsOptions.outMimeType, "image/jpeg")) {
                bitmapConfiger = Bitmap.Config.RGB_565;
            }

            // A source whose bounds pass reported RGBA_F16 keeps that wide format unless the
            // config is HARDWARE.
            Bitmap.Config scaledConfiger = (boundsOptions.outConfig == Bitmap.Config.RGBA_F16 && bitmapConfiger != Bitmap.Config.HARDWARE) ? Bitmap.Config.RGBA_F16 : bitmapConfiger;
            boundsOptions.inPreferredConfig = scaledConfiger;
            FlowableAwaiter iprorityQueue = source.getResource();
            Size2 poll = context.size;

            // A ScaledResource decoded at original size is not sampled; instead BitmapFactory
            // scales it from the resource's density to the display density.
            if ((iprorityQueue instanceof ScaledResource) && AppUtils.isOriginalSize(poll)) {
                boundsOptions.inSampleSize = 1;
                boundsOptions.inScaled = true;
                boundsOptions.inDensity = ((ScaledResource) iprorityQueue).density;
                boundsOptions.inTargetDensity = context.context.getResources().getDisplayMetrics().densityDpi;
            } else {

                // Without a positive width and height from the bounds pass, neither sampling nor
                // scaling is applied (the two else branches below).
                int i2 = boundsOptions.outWidth;
                if (i2 > 0) {
                    int i3 = boundsOptions.outHeight;
                    if (i3 > 0) {
                        // i4 and i2 become the width and height after rotation: a 4000x3000 image
                        // with rotation 90 gives i4 = 3000 and i2 = 4000.
                        int i4 = i == 90 || i == 270 ? i3 : i2;
                        if (i != 90 && i != 270) {
                            i2 = i3;
                        }

                        Scale scale = context.scale;
                        // At original size the target is the rotated source size; otherwise
                        // computeDimension derives each target side from the requested size and
                        // the scale.
                        int i5 = AppUtils.isOriginalSize(poll) ? i4 : BitmapConfigs.computeDimension(poll.width, scale);
                        int i6 = AppUtils.isOriginalSize(poll) ? i2 : BitmapConfigs.computeDimension(poll.height, scale);

                        // Integer.highestOneBit of the integer ratio gives the largest power of
                        // two not above it. For example, 3000/700 = 4 gives 4 and 4000/700 = 5
                        // gives 4, while a target larger than the source gives 0, which is later
                        // raised to 1.
                        int highestOneBit = Integer.highestOneBit(i4 / i5);
                        int highestOneBit2 = Integer.highestOneBit(i2 / i6);

                        int[] scaleCases = ScaleWhenMappings.SCALE;
                        int i11;
                        // Scale mapping 1 takes the smaller sample factor and mapping 2 the larger
                        // one; any other mapping throws.
                        switch (scaleCases[scale.ordinal()]) {
                            case 1:
                                i11 = Math.min(highestOneBit, highestOneBit2);
                                break;
                            case 2:
                                i11 = Math.max(highestOneBit, highestOneBit2);
                                break;
                            default:
                                throw new UnknownStateException();
                        }
                        if (i11 < 1) {
                            i11 = 1;
                        }
                        boundsOptions.inSampleSize = i11;

                        double sampleSize = i11;
                        // d and d2 are the scale factors still needed after sampling: with i4 =
                        // 3000, a sample size of 4 and i5 = 700, the sampled width is 750 and d =
                        // 700/750 ≈ 0.933.
                        double d = i5 / (i4 / sampleSize);
                        double d2 = i6 / (i2 / sampleSize);
                        double min;
                        // Mapping 1 takes the larger factor, so both sides reach the target;
                        // mapping 2 takes the smaller, so both fit inside it.
                        switch (scaleCases[scale.ordinal()]) {
                            case 1:
                                min = Math.max(d, d2);
                                break;
                            case 2:
                                min = Math.min(d, d2);
                                break;
                            default:
                                throw new UnknownStateException();
                        }

                        // When allowUpscale is set, a factor above 1 is capped at 1, so the
                        // decoded image is not enlarged.
                        if (context.allowUpscale && min > 1.0d) {
                            min = 1.0d;
                        }
                        // The factor is applied through the density ratio, with Integer.MAX_VALUE
                        // as the fixed side to keep precision: a factor of 0.5 gives inDensity =
                        // MAX_VALUE and inTargetDensity ≈ MAX_VALUE/2.
                        boundsOptions.inScaled = min != 1.0d;
                        if (boundsOptions.inScaled) {
                            if (min > 1.0d) {
                                boundsOptions.inDensity = AppUtils.roundToInt(Integer.MAX_VALUE / min);
                                boundsOptions.inTargetDensity = Integer.MAX_VALUE;
                            } else {
                                boundsOptions.inDensity = Integer.MAX_VALUE;
                                boundsOptions.inTargetDensity = AppUtils.roundToInt(min * Integer.MAX_VALUE);
                            }
                        }
                    } else {
                        boundsOptions.inSampleSize = 1;
                        boundsOptions.inScaled = false;
                    }
                } else {
                    boundsOptions.inSampleSize = 1;
                    boundsOptions.inScaled = false;
                }
            }
            Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeStream(openStream.openInputStream(), null, boundsOptions);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    AppUtils2.closeSafely(openStream, th);
                }
            }
            // After a decode that threw nothing, the stream is closed with no cause, and then any
            // read error held by the wrapper is rethrown.
            AppUtils2.closeSafely(openStream, null);
            Exception close = (Exception) errorCatchingStream.exception;
            if (close != null) {
                throw close;}

            // BitmapFactory returns null rather than throwing when it cannot decode the data.
            if (bitmap == null) {
                throw new IllegalStateException(("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.").toString());
            }

            // Marking the bitmap with the display density stops BitmapDrawable from rescaling it
            // when it is drawn.
            bitmap.setDensity(context.context.getResources().getDisplayMetrics().densityDpi);

            if (z3 ||i > 0) {
                // The flip and the rotation are both applied about the bitmap's centre, and the
                // result is then shifted so its bounds start at the origin. For example, a 100x50
                // bitmap rotated 90 maps to left 25, top -25, so it moves by (-25, 25) into a
                // 50x100 bitmap.
                Matrix matrix = new Matrix();
                float width = bitmap.getWidth() / 2.0f; float height = bitmap.getHeight() / 2.0f;

                if (z3) {
                    matrix.postScale(-1.0f, 1.0f, width, height);
                }

                if (i > 0) {
                    matrix.postRotate(i, width, height);
                }

                float width2 = bitmap.getWidth(); float height2 = bitmap.getHeight(); RectF rectF = new RectF(0.0f, 0.0f, width2, height2); matrix.mapRect(rectF);

                if (rectF.left != 0.0f || rectF.top != 0.0f) {
                    matrix.postTranslate(-rectF.left, -rectF.top);
                }

                Bitmap createBitmap;
                // Rotations of 90 and 270 swap the width and height of the target bitmap.
                if (i == 90 || i == 270) {
                    int swappedWidth = bitmap.getHeight();
                    int swappedHeight = bitmap.getWidth();
                    Bitmap.Config config = bitmap.getConfig();
                    // Bitmap.getConfig can return null, and ARGB_8888 is used in that case.
                    createBitmap = Bitmap.createBitmap(swappedWidth, swappedHeight, config == null ? Bitmap.Config.ARGB_8888 : config);
                    Intrinsics2.checkNotNullExpressionValue(createBitmap, "createBitmap(width, height, config)");
                } else {
                    int sameWidth = bitmap.getWidth();
                    int sameHeight = bitmap.getHeight();
                    Bitmap.Config config = bitmap.getConfig();
                    createBitmap = Bitmap.createBitmap(sameWidth, sameHeight, config == null ? Bitmap.Config.ARGB_8888 : config);
                    Intrinsics2.checkNotNullExpressionValue(createBitmap, "createBitmap(width, height, config)");
                }
                new Canvas(createBitmap).drawBitmap(bitmap, matrix, PaintDefaults.PAINT);
                // The decoded bitmap is recycled once it has been drawn, since only the
                // transformed copy is kept.
                bitmap.recycle();
                bitmap = createBitmap;
            }

            Resources resources = context.context.getResources();
            BitmapDrawable drawable = new BitmapDrawable(/* res = */ resources,/* bitmap = */ bitmap);

            // isSampled is true when the image was sampled down or density-scaled in either
            // direction.
            boolean isSampled = boundsOptions.inSampleSize > 1 || boundsOptions.inScaled;
            return new DecodeResult(drawable, isSampled);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves invoke unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is.
        throw (T) thrown;
    }
}
