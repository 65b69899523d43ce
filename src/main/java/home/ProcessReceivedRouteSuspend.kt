/*
 * Imports a route shared to the app. It reads the content URI as text and requires the route
 * header. It checks that the rest parses as a Route, copies that text to a temp file in the cache
 * directory and posts the file's path to mutableTitle. All of this runs inside executePending, and
 * any exception is shown as a message dialog rather than propagating. ProcessReceivedRouteSuspend
 * wraps the call as a suspend lambda taking a CoroutineScope.
 */
package home

import android.net.Uri
import app.logging.DebugLogger
import com.zalrilia.routeplanner.R
import com.zalrilia.routeplanner.data.entity.network.response.sync.Route
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.File
import java.io.FileWriter
import java.io.InputStreamReader
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import garvefen.UiState

private suspend fun HomeViewModel.processReceivedRoute(uri: Uri) {
    executePending {
        try {
            val parcelFileDescriptor = application.contentResolver.openInputStream(uri)
            val sb = StringBuilder()
            // Lines are appended without their line breaks, so the whole stream ends up as one
            // string.
            BufferedReader(InputStreamReader(parcelFileDescriptor)).use { reader ->
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    sb.append(line)
                    // This check runs after every line, so the first line alone must already
                    // contain the header; otherwise the import ends silently, with no dialog.
                    if (!sb.trim().contains("#RouteKit PRO Route Data\n".trim())) return@executePending
                }
            }
            val string = sb.toString().replace("#RouteKit PRO Route Data\n".trim(), "")
            // The parsed object is not used further: parsing only confirms the text is a Route,
            // and a null result stops the import.
            val json = Gson().fromJson(string, Route::class.java) ?: return@executePending
            val file = withContext(Dispatchers.IO) {
                File.createTempFile("received_route_", null, application.cacheDir)
            }
            FileWriter(file).let { fileWriter ->
                fileWriter.write(string)
                fileWriter.close()
            }
            mutableTitle.postValue(file.absolutePath)
            val log = DebugLogger.tree
            log.tag("CONTENT::")
            log.debug(string)
        } catch (e: Exception) {
            // An exception with no message posts null.
            dialogEvents.postValue(e.message?.let { msg ->
                UiState.ShowMessage(msg, R.drawable.ic_cloud_error)
            })
            e.printStackTrace()
        }
    }
}

/** Imports a route file shared to the app (launched by HomeActivity.handleIntent). */
class ProcessReceivedRouteSuspend(private val viewModel: HomeViewModel, private val uri: Uri) : suspend (CoroutineScope) -> Unit {
    /**
     * Accepts a Continuation but discards it, delegating to the primary constructor.
     */
    constructor(viewModel: HomeViewModel, uri: Uri, completion: Continuation<*>?) : this(viewModel, uri)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.processReceivedRoute(uri)
}
