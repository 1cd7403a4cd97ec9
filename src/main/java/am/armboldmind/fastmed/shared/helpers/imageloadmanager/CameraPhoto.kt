package am.armboldmind.fastmed.shared.helpers.imageloadmanager

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException

/**
 * Builds the camera intent that saves the photo to a new file in the app's pictures folder,
 * under dirName. photoPath is that file's path once takePhotoIntent has run.
 */
class CameraPhoto(private val mContext: Context, private val mDirName: String) {

    var photoPath: String = ""
        private set

    @Throws(IOException::class)
    fun takePhotoIntent(): Intent {
        val dir = File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), mDirName)
        if (!dir.exists() && !dir.mkdirs()) throw IOException("Cannot create $dir")
        val file = File(dir, "IMG_" + System.currentTimeMillis() + ".jpg")
        photoPath = file.absolutePath
        val uri = FileProvider.getUriForFile(mContext, mContext.packageName + ".fileprovider", file)
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    }
}
