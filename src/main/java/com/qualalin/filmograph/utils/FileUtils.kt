package com.qualalin.filmograph.utils

import com.qualalin.filmograph.db.entities.MovieEntity
import java.io.File

object FileUtils {

    /**
     * Converts a given MovieEntity to a listed line for CSV file
     * @param movie MovieEntity
     * @param tableType type of the movie
     * @return List<String> list of line
     */
    private fun movieToCsvLine(movie: MovieEntity, tableType: Int): List<String> {
        val line = mutableListOf<String>()
        line.add(movie.title?.replace(",", "&#44;") ?: "")
        line.add(movie.overview?.replace(",", "&#44;") ?: "")
        line.add(movie.backdropPath ?: "")
        line.add(movie.originalTitle?.replace(",", "&#44;") ?: "")
        line.add(movie.posterPath ?: "")
        line.add(tableType.toString())
        line.add(movie.id?.toString()?.replace(",", "&#44;") ?: "")
        return line
    }

    /**
     * Generates a CSV string from the movies of all tables
     *
     * @param movieSet map of table types to the movies of each table
     * @returns {String} csv string that includes all movies for all tables
     */
    fun cretaCsvFileForLocalList(movieSet: Map<Int, List<MovieEntity>>): String {
        val allMovies: MutableList<List<String>> = mutableListOf()

        movieSet.entries.forEach {
            val tableType = it.key
            it.value.forEach { movie ->
                val line = movieToCsvLine(movie, tableType)
                allMovies.add(line)
            }
        }

        val labels = StringBuilder()
        labels.append("title")
        labels.append(",")
        labels.append("overview")
        labels.append(",")
        labels.append("backdropPath")
        labels.append(",")
        labels.append("originalTitle")
        labels.append(",")
        labels.append("posterPath")
        labels.append(",")
        labels.append("type")
        labels.append(",")
        labels.append("id")
        labels.append("\n")

        // Each field, the last included, is followed by a comma, and each row ends with a newline.
        allMovies.forEach {
            for (item in it) {
                labels.append(item)
                labels.append(",")
            }
            labels.append("\n")
        }

        return labels.toString()
    }

    /**
     * The callback receives the result of deleteDir; if deleteDir throws, the exception is printed
     * and the callback is not called.
     */
    fun deleteCache(file: File, isSuccess: (isSuccess: Boolean) -> Unit) {
        try {
            isSuccess(deleteDir(file))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Deletes depth first, because a directory can only be deleted once it is empty. It stops at
     * the first failure, so later entries can remain. Null or a missing path returns false.
     */
    fun deleteDir(dir: File?): Boolean {
        if (dir != null && dir.isDirectory) {
            val children = dir.list()
            for (i in children.indices) {
                val success = deleteDir(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
            return dir.delete()
        } else return if (dir != null && dir.isFile) {
            dir.delete()
        } else {
            false
        }
    }
}
