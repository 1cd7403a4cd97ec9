/*
 * Reads the orientation tag from the file and returns a rotated copy of the bitmap. Any value
 * other than the three rotations, mirrored ones included, returns the same bitmap unchanged.
 */
package am.armboldmind.fastmed.shared.helpers.imageloadmanager

import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface

object ExifInterfaceCorrector {
    /**
     * Turns the bitmap upright by the EXIF orientation stored in the file at path.
     */
    fun correct(path: String, bitmap: Bitmap): Bitmap {
        val degrees = when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> return bitmap
        }
        val matrix = Matrix()
        matrix.postRotate(degrees)
        // A 90 or 270 turn swaps the sides: a 4000x3000 bitmap comes back as 3000x4000.
        // filter=true smooths the result.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
