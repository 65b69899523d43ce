package dl

import android.content.Context
import android.content.Intent
import android.net.Uri

/** What the file pickers' result callbacks do with a picked document or folder. */
object FileUriHelper {
    /** Keeps read access to the picked uri after the picker's grant ends. */
    @JvmStatic
    fun onFileChosen(context: Context, uri: Uri) {
        context.contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
}
