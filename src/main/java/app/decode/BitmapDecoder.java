/*
 * Turns an HTTP response body into a bitmap load result, fitting it to a requested box, and also
 * fills error bodies and posts progress callbacks. decode reads the whole body into memory, then
 * calls scaleDimension once per axis with the arguments swapped. It subsamples first and scales
 * exactly only if needed.
 */
package app.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import buffer.BufferedStream;
import buffer.Buffers;

import error.LoadError;

import executor.ExecutorHolder;
import executor.ExecutorSupplier;

import http.HttpResponse;

import java.io.IOException;
import java.util.Objects;

import progress.ProgressListener;

import response.LoadRequest;
import response.LoadResponse;

public class BitmapDecoder {

    /**
     * Reads the whole body into memory, then decodes it. If width or height is nonzero, the result
     * is sized to that box according to the scale type and is never upscaled. If both are zero, it
     * decodes at full size. A null decode gives an error response that wraps the source.
     */
    public static LoadResponse decode(HttpResponse source, int width, int height, Bitmap.Config config, ImageView.ScaleType scaleType) {
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        byte[] data = new byte[0];
        try {
            // The body is drained fully before decoding. On IOException, data stays empty, so
            // decoding returns null and an error response follows.
            BufferedStream realBufferedSource = (BufferedStream) Buffers.buffer(source.body.source());
            realBufferedSource.buffer.writeAll(realBufferedSource.source);
            data = realBufferedSource.buffer.readByteArray();

        } catch (IOException e) {
            e.printStackTrace();
        }

        if (width != 0 || height != 0) {
            // This first pass only fills outWidth and outHeight, without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data,0,data.length, options);
            int decodedWidth = options.outWidth;
            int decodedHeight = options.outHeight;

            // The target size is computed with the requested scale type.
            int desiredWidth = scaleDimension(width, height, decodedWidth, decodedHeight, scaleType);
            // Swapping the arguments lets one helper compute height: the requested height leads
            // and the width is the other side.
            int desiredHeight = scaleDimension(height, width, decodedHeight, decodedWidth, scaleType);

            options.inJustDecodeBounds = false;

            // Using the smaller ratio keeps both sides at or above the target. The loop keeps the
            // largest power of two not above it: a ratio of 4 gives 4, and a ratio of 3 stops at
            // 2.
            double widthRatio = (double) decodedWidth / (double) desiredWidth;
            double heightRatio = (double) decodedHeight / (double) desiredHeight;
            double sampleSize = Math.min(widthRatio, heightRatio);
            float n = 1.0f;
            while (n * 2 <= sampleSize) {
                n *= 2;
            }
            options.inSampleSize = (int) n;
            Bitmap tempBitmap = BitmapFactory.decodeByteArray(data,0,data.length, options);

            // Subsampling only reaches a power of two, so an image still larger than the target is
            // scaled exactly and the sampled copy is recycled.
            if (tempBitmap != null && (tempBitmap.getWidth() > desiredWidth || tempBitmap.getHeight() > desiredHeight)) {
                bitmap = Bitmap.createScaledBitmap(tempBitmap, desiredWidth, desiredHeight, true);
                tempBitmap.recycle();
            } else {
                bitmap = tempBitmap;
            }
        } else {
            // A null inPreferredConfig lets the decoder pick the pixel config.
            options.inPreferredConfig = null;
            bitmap = BitmapFactory.decodeByteArray(data,0,data.length, options);
        }

        if (bitmap == null) {
            return new LoadResponse(new LoadError(source));
        } else {
            return new LoadResponse(bitmap);
        }
    }

    /**
     * Returns the target length for one axis, where dim1 and bmpDim1 are its requested and actual
     * lengths. Example: a 200x200 box and a 400x100 image give a ratio of 0.25. Under CENTER_CROP,
     * 50 < 200, so the width becomes 800 to cover the box. Other types keep 200 and shrink the
     * height to 50.
     */
    public static int scaleDimension(int dim1, int dim2, int bmpDim1, int bmpDim2, ImageView.ScaleType scaleType) {
        if (dim1 == 0 && dim2 == 0) {
            return bmpDim1;
        }

        if (scaleType == ImageView.ScaleType.FIT_XY) {
            if (dim1 == 0) {
                return bmpDim1;
            }
            return dim1;
        }

        // Example: width 0, height 300 and a 600x400 image give 600 * 0.75 = 450, which keeps the
        // aspect ratio.
        if (dim1 == 0) {
            double ratio = (double) dim2 / (double) bmpDim2;
            return (int) (bmpDim1 * ratio);
        }

        if (dim2 == 0) {
            return dim1;
        }

        double ratio = (double) bmpDim2 / (double) bmpDim1;
        int scaledDim1 = dim1;
        if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            if (dim1 * ratio < dim2) {
                scaledDim1 = (int) (dim2 / ratio);
            }
        } else {
            if (dim1 * ratio > dim2) {
                scaledDim1 = (int) (dim2 / ratio);
            }
        }
        return scaledDim1;
    }

    /**
     * Reads the error response's body text into errorBody only when a response, body and source
     * all exist. Exceptions are printed, and the same object is returned.
     */
    public static LoadError fetchData(LoadError decodeResource, LoadRequest callback, int requestFlags) {
        Objects.requireNonNull(callback);
        try {
            if (decodeResource.response != null && decodeResource.response.body != null && decodeResource.response.body.source() != null) {
                BufferedStream realBufferedSource = (BufferedStream) Buffers.buffer(decodeResource.response.body.source());
                decodeResource.errorBody = realBufferedSource.readString();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return decodeResource;
    }

    /**
     * The listener runs on the shared callback executor, not the calling thread, and receives the
     * captured values unchanged.
     */
    public static void notifyProgress(
            final ProgressListener listener, final long bytesRead, final long totalBytes, final long expectedLength, final boolean isDone) {

        ((ExecutorSupplier) ExecutorHolder.getInstance().supplier).callbackExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The callback is skipped when no listener is given.
                ProgressListener progressListener = listener;
                if (progressListener != null) {
                    progressListener.onProgress(bytesRead, totalBytes, expectedLength, isDone);
                }
            }
        });
    }

}
