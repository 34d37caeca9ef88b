/*
 * Stand-in for Google Drive's API v3 (www.googleapis.com), the part the older version's settings
 * backup calls through the served Drive client (utils/service/DriveServiceHelper): list the files,
 * read one's metadata or its content, create a file and replace its content and name by a
 * multipart upload (gzipped, as the client sends it). Every call needs an "Authorization: Bearer"
 * token (any: the sign-in stand-in hands them out). The files are kept in memory. FilmServicesStub
 * serves it on its own server under /drive/, /upload/drive/ and /download/drive/, so the client's
 * root URL is the stand-in's base URL.
 */
package stub

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.util.UUID
import java.util.zip.GZIPInputStream

class DriveStub {

    private class Fail(val status: Int, val reason: String, message: String) : RuntimeException(message)

    private val gson = Gson()
    /** Each file's metadata and content, by id, oldest first. */
    private val files = linkedMapOf<String, Pair<JsonObject, ByteArray>>()

    @Synchronized
    fun handle(exchange: HttpExchange) {
        var type = "application/json; charset=UTF-8"
        val (status, bytes) = try {
            if (exchange.requestHeaders.getFirst("Authorization")?.startsWith("Bearer ") != true)
                throw Fail(401, "required", "Login Required.")
            val path = exchange.requestURI.rawPath.split("/").filter { it.isNotEmpty() }
            val query = exchange.requestURI.rawQuery.orEmpty().split("&").associate { it.substringBefore("=") to it.substringAfter("=", "") }
            val method = exchange.requestHeaders.getFirst("X-HTTP-Method-Override") ?: exchange.requestMethod
            val upload = path.firstOrNull() == "upload"
            val id = path.drop(if (path.first() == "drive") 3 else 4).firstOrNull()
            when {
                !upload && method == "GET" && id == null ->
                    200 to json(JsonObject().apply {
                        addProperty("kind", "drive#fileList"); addProperty("incompleteSearch", false)
                        add("files", gson.toJsonTree(files.values.map { it.first }))
                    })
                !upload && method == "GET" && query["alt"] == "media" -> {
                    val (meta, content) = file(id)
                    type = meta.get("mimeType").asString
                    200 to content
                }
                !upload && method == "GET" -> 200 to json(file(id).first)
                upload && method == "POST" && id == null -> {
                    val meta = JsonObject().apply { addProperty("kind", "drive#file"); addProperty("id", UUID.randomUUID().toString()) }
                    200 to json(write(meta, exchange))
                }
                upload && method == "PATCH" -> 200 to json(write(file(id).first, exchange))
                else -> throw Fail(404, "notFound", "Not Found")
            }
        } catch (e: RuntimeException) {
            val f = e as? Fail ?: Fail(500, "backendError", e.toString())
            f.status to json(JsonObject().apply {
                add("error", gson.toJsonTree(mapOf("code" to f.status, "message" to f.message,
                    "errors" to listOf(mapOf("domain" to "global", "reason" to f.reason, "message" to f.message)))))
            })
        }
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
        exchange.close()
    }

    private fun json(body: JsonObject) = gson.toJson(body).toByteArray()

    private fun file(id: String?) = files[id] ?: throw Fail(404, "notFound", "File not found: $id.")

    /**
     * A multipart/related upload: the metadata (JSON: name, mimeType) then the content. Creates the
     * file or replaces its content and the metadata given; gives the file's metadata.
     */
    private fun write(meta: JsonObject, exchange: HttpExchange): JsonObject {
        val raw = exchange.requestBody.readBytes()
        val body = if (exchange.requestHeaders.getFirst("Content-Encoding") == "gzip") GZIPInputStream(raw.inputStream()).readBytes() else raw
        val boundary = exchange.requestHeaders.getFirst("Content-Type").orEmpty().substringAfter("boundary=", "").substringBefore(";").trim('"', ' ')
        if (boundary.isEmpty()) throw Fail(400, "badContent", "Expected a multipart/related body.")
        // Latin-1 keeps each byte as one char, so the content comes back byte for byte.
        val parts = String(body, Charsets.ISO_8859_1).split("--$boundary").drop(1).dropLast(1)
            .map { it.removePrefix("\r\n").substringAfter("\r\n\r\n").removeSuffix("\r\n") }
        if (parts.size != 2) throw Fail(400, "badContent", "Expected the metadata and the content.")
        val given = JsonParser.parseString(String(parts[0].toByteArray(Charsets.ISO_8859_1))).asJsonObject
        for (field in listOf("name", "mimeType")) given.get(field)?.let { meta.add(field, it) }
        if (!meta.has("name")) meta.addProperty("name", "Untitled")
        if (!meta.has("mimeType")) meta.addProperty("mimeType", "application/octet-stream")
        files[meta.get("id").asString] = meta to parts[1].toByteArray(Charsets.ISO_8859_1)
        return meta
    }
}
