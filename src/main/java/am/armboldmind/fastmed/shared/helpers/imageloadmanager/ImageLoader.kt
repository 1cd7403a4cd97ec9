package am.armboldmind.fastmed.shared.helpers.imageloadmanager

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.FileInputStream

/**
 * Decodes an image file: ImageLoader.init().from(path)[.requestSize(w, h)].bitmap. With a
 * requested size the image is scaled down by a power of two until it is no larger than needed.
 * Reading bitmap throws FileNotFoundException when the file is missing.
 */
class ImageLoader private constructor() {

    private var mPath = ""
    private var mWidth = 0
    private var mHeight = 0

    fun from(path: String): ImageLoader {
        mPath = path
        return this
    }

    fun requestSize(width: Int, height: Int): ImageLoader {
        mWidth = width
        mHeight = height
        return this
    }

    val bitmap: Bitmap
        get() {
            val options = BitmapFactory.Options()
            if (mWidth > 0 && mHeight > 0) {
                options.inJustDecodeBounds = true
                FileInputStream(mPath).use { BitmapFactory.decodeStream(it, null, options) }
                var sampleSize = 1
                while (options.outWidth / (sampleSize * 2) >= mWidth && options.outHeight / (sampleSize * 2) >= mHeight) {
                    sampleSize *= 2
                }
                options.inJustDecodeBounds = false
                options.inSampleSize = sampleSize
            }
            return FileInputStream(mPath).use { BitmapFactory.decodeStream(it, null, options) }!!
        }

    companion object {
        fun init(): ImageLoader {
            return ImageLoader()
        }
    }
}
