package com.qualalin.filmograph.utils.service

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.api.client.http.ByteArrayContent
import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.File
import com.google.api.services.drive.model.FileList
import java.util.concurrent.Executors

/**
 * The Drive calls of the list backup, each run off the main thread; the Task's listeners get the
 * result on the main thread. The backup is one CSV file, FilmographList.csv, the name the callers
 * look for.
 */
class DriveServiceHelper(private val drive: Drive) {

    private val executor = Executors.newSingleThreadExecutor()

    /** The files this app can see in the user's Drive (with its drive.file scope: its own). */
    fun queryFiles(): Task<FileList> = Tasks.call(executor) { drive.files().list().execute() }

    /** The file's name and its lines. */
    fun readFile(fileId: String): Task<Pair<String, List<String>>> = Tasks.call(executor) {
        val name = drive.files().get(fileId).execute().name
        val lines = drive.files().get(fileId).executeMediaAsInputStream().bufferedReader().use { it.readLines() }
        Pair(name, lines)
    }

    /** A new backup file holding [content]; gives its id. */
    fun createFile(content: String): Task<String> = Tasks.call(executor) {
        val metadata = File().setName(FILE_NAME).setMimeType(MIME_TYPE)
        drive.files().create(metadata, ByteArrayContent.fromString(MIME_TYPE, content))
            .apply { mediaHttpUploader.isDirectUploadEnabled = true }
            .execute().id
    }

    /** Replaces the content of file [fileId], keeping it named [name]. */
    fun saveFile(fileId: String, name: String, content: String): Task<File> = Tasks.call(executor) {
        drive.files().update(fileId, File().setName(name), ByteArrayContent.fromString(MIME_TYPE, content))
            .apply { mediaHttpUploader.isDirectUploadEnabled = true }
            .execute()
    }

    companion object {
        const val FILE_NAME = "FilmographList.csv"
        const val MIME_TYPE = "text/csv"
    }
}
