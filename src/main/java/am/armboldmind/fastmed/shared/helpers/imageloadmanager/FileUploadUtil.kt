package am.armboldmind.fastmed.shared.helpers.imageloadmanager

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

object FileUploadUtil {
    /**
     * The file path behind a file uri, or the DATA column of a content uri; null when neither
     * gives one.
     */
    fun getPath(context: Context, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
            if (it.moveToFirst()) return it.getString(0)
        }
        return null
    }

    /**
     * The text after the last "/", e.g. "scan.jpg" for "file:///sdcard/scan.jpg".
     */
    fun getName(path: String): String? {
        return path.substringAfterLast('/').ifEmpty { null }
    }

    /**
     * Prefixes the name with the current time, keeping its extension.
     */
    fun generateUniqueName(name: String): String {
        return System.currentTimeMillis().toString() + "_" + name
    }
}
