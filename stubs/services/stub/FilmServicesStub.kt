/*
 * Stand-in for the outside services the app calls: the Trakt API (api.trakt.tv), TMDB's API v3
 * (api.themoviedb.org/3) and v4 (api.themoviedb.org/4), TMDB's sign-in approval page
 * (www.themoviedb.org/auth/access), OMDb (www.omdbapi.com) and, for the older version's backup,
 * Google Drive (DriveStub.kt beside this file). One HTTP server on 127.0.0.1 answers for all:
 * paths under /3/ are TMDB v3, /4/ TMDB v4, /web/ TMDB's web site, /drive/, /upload/drive/ and
 * /download/drive/ Drive, "/" (?i=) is OMDb and every other path is Trakt, so the app's base URLs
 * point at it as http://127.0.0.1:PORT/, .../3/, .../4/ and http://127.0.0.1:PORT (see README).
 * Films, shows, seasons, episodes, people, images, videos, watch providers, OMDb ratings and
 * TMDB's genres, countries, languages and a curator's lists come from data.json beside this file;
 * the signed-in user's state (token, lists and their items, history, watchlist, collection,
 * recommendations, ratings, comments with replies and likes, last activities; on TMDB the request
 * tokens, access tokens, sessions, lists and ratings) is kept in memory, so what the app writes it
 * reads back.
 */
package stub

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.time.Instant
import java.time.LocalDate
import java.util.UUID

class FilmServicesStub(port: Int = 0) {

    private class Call(val method: String, val path: List<String>, val query: Map<String, String>,
                       val body: JsonObject, val token: String?, val traktKey: String?) {
        fun q(name: String) = query[name]
    }

    /** An answer: JSON, or a page of [html]. */
    private class Reply(val status: Int, val body: JsonElement? = null, val headers: Map<String, String> = emptyMap(), val html: String? = null)
    private class Fail(val status: Int, val body: JsonElement? = null) : RuntimeException()

    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private val data = JsonParser.parseReader(javaClass.getResourceAsStream("data.json")!!.reader()).asJsonObject
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    private val tokens = mutableSetOf<String>()
    private val usedCodes = mutableSetOf<String>()
    private val lists = mutableListOf<JsonObject>()
    private val comments = data.getAsJsonArray("comments").map { it.asJsonObject }.toMutableList()
    private val likes = mutableMapOf<Int, String>()
    private val sync = listOf("watchlist", "collection", "ratings", "recommendations", "history")
        .associateWith { mutableListOf<JsonObject>() }
    private val activities = JsonObject()
    private var nextId = 1000
    private val drive = DriveStub()

    // TMDB: request tokens (with their approval and redirect_to), access tokens and v3 sessions (each
    // to its v4 account id), the users' lists (the curator's from data.json first) and ratings.
    private val requestTokens = mutableMapOf<String, JsonObject>()
    private val accessTokens = mutableMapOf<String, String>()
    private val sessions = mutableMapOf<String, String>()
    private val tmdbLists = data.getAsJsonObject("tmdb").arr("lists").map { it.asJsonObject.deepCopy() }.toMutableList()
    private val tmdbRatings = mutableListOf<JsonObject>()

    /** The base URL, Drive's root URL too; TMDB's are this plus "3/" and "4/", TMDB's approval page this plus "web/auth/access". */
    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        val started = now()
        mapOf("movies" to "watched_at collected_at rated_at watchlisted_at recommendations_at commented_at paused_at hidden_at",
            "episodes" to "watched_at collected_at rated_at watchlisted_at commented_at paused_at",
            "shows" to "rated_at watchlisted_at recommendations_at commented_at hidden_at",
            "seasons" to "rated_at watchlisted_at commented_at hidden_at", "comments" to "liked_at blocked_at",
            "lists" to "liked_at updated_at commented_at", "watchlist" to "updated_at", "recommendations" to "updated_at",
        ).forEach { (group, fields) -> activities.add(group, JsonObject().apply { fields.split(" ").forEach { addProperty(it, started) } }) }
        activities.addProperty("all", started)
    }

    fun start(): FilmServicesStub = apply {
        server.createContext("/") { handle(it) }
        listOf("/drive/", "/upload/drive/", "/download/drive/").forEach { server.createContext(it, drive::handle) }
        server.start()
    }

    fun stop() = server.stop(0)

    @Synchronized
    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val text = exchange.requestBody.reader().readText()
            val call = Call(exchange.requestMethod, exchange.requestURI.rawPath.split("/").filter { it.isNotEmpty() }
                .map { URLDecoder.decode(it, "UTF-8") }, query(exchange.requestURI.rawQuery),
                if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject,
                exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer "),
                exchange.requestHeaders.getFirst("trakt-api-key"))
            when {
                call.path.firstOrNull() == "3" -> tmdb(call, call.path.drop(1))
                call.path.firstOrNull() == "4" -> tmdb4(call, call.path.drop(1))
                call.path.firstOrNull() == "web" -> website(call, call.path.drop(1))
                call.path.isEmpty() -> omdb(call)
                else -> trakt(call, call.path)
            }
        } catch (f: Fail) {
            Reply(f.status, f.body)
        } catch (e: RuntimeException) {
            Reply(500, json("error" to e.toString()))
        }
        reply.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        val bytes = reply.html?.toByteArray() ?: reply.body?.let { gson.toJson(it).toByteArray() }
        if (bytes != null) exchange.responseHeaders.add("Content-Type", if (reply.html != null) "text/html; charset=utf-8" else "application/json")
        exchange.sendResponseHeaders(reply.status, bytes?.size?.toLong() ?: -1)
        bytes?.let { exchange.responseBody.write(it) }
        exchange.close()
    }

    private fun query(raw: String?) = raw.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
        val (k, v) = (it.split("=", limit = 2) + "").take(2)
        URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
    }

    // ---- catalogue ----

    private fun now() = Instant.now().toString()
    private fun JsonObject.obj(name: String) = get(name)?.takeIf { it.isJsonObject }?.asJsonObject
    private fun JsonObject.arr(name: String) = get(name)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
    private fun JsonObject.str(name: String) = get(name)?.takeIf { it.isJsonPrimitive }?.asString
    private fun JsonObject.num(name: String) = get(name)?.takeIf { it.isJsonPrimitive }?.asDouble
    private fun array(items: Iterable<JsonElement>) = JsonArray().apply { items.forEach(::add) }
    private fun json(vararg pairs: Pair<String, Any?>) = JsonObject().apply {
        pairs.forEach { (k, v) -> add(k, if (v is JsonElement) v else gson.toJsonTree(v)) }
    }

    /** A catalogue record without the stand-in's own keys (those starting with "_"). */
    private fun public(item: JsonObject) = JsonObject().apply {
        item.entrySet().filter { !it.key.startsWith("_") }.forEach { add(it.key, it.value.deepCopy()) }
    }

    private val plural = mapOf("movie" to "movies", "show" to "shows", "person" to "people")
    private fun kindOf(segment: String) = plural.entries.first { it.value == segment || it.key == segment }.key
    private fun items(kind: String) = data.getAsJsonArray(plural.getValue(kind)).map { it.asJsonObject }
    private fun find(kind: String, id: String?) = items(kind).firstOrNull { item ->
        val ids = item.obj("ids")!!
        ids.entrySet().any { !it.value.isJsonNull && it.value.asString == id }
    }

    private fun get(kind: String, id: String?) = find(kind, id) ?: throw Fail(404)
    private fun traktId(item: JsonObject) = item.obj("ids")!!.get("trakt").asInt
    private fun key(kind: String, item: JsonObject) = "$kind:${traktId(item)}"
    private fun user(name: String?) = data.getAsJsonArray("users").map { it.asJsonObject }
        .firstOrNull { it.str("username") == name || it.obj("ids")!!.str("slug") == name }
    private fun me() = user(data.str("me"))!!
    private fun signedIn(call: Call) = call.token != null && call.token in tokens
    private fun requireMe(call: Call) { if (!signedIn(call)) throw Fail(401) }
    private fun isMe(call: Call, name: String) = signedIn(call) && (name == "me" || user(name) == me())

    private fun seasons(show: JsonObject) = show.arr("_seasons").map { it.asJsonObject }
    private fun season(show: JsonObject, number: Int?) = seasons(show).firstOrNull { it.num("number")?.toInt() == number }
    private fun episode(show: JsonObject, s: Int?, e: Int?) =
        season(show, s)?.arr("episodes")?.map { it.asJsonObject }?.firstOrNull { it.num("number")?.toInt() == e }

    /** The item behind a key such as "movie:432", "season:1388:1" or "episode:1388:1:2", as (type, JSON). */
    private fun resolve(key: String): Pair<String, JsonObject>? {
        val p = key.split(":")
        return when (p[0]) {
            "list" -> lists.firstOrNull { traktId(it).toString() == p[1] }?.let { "list" to json("list" to listJson(it)) }
            "season", "episode" -> find("show", p[1])?.let { show ->
                val s = if (p[0] == "season") season(show, p[2].toInt()) else episode(show, p[2].toInt(), p[3].toInt())
                s?.let { p[0] to json(p[0] to public(it).apply { remove("episodes") }, "show" to public(show)) }
            }
            else -> find(p[0], p[1])?.let { p[0] to json(p[0] to public(it)) }
        }
    }

    /** A page of a list, with Trakt's pagination headers. */
    private fun page(call: Call, all: List<JsonElement>, limit: Int = 10): Reply {
        val page = call.q("page")?.toIntOrNull() ?: 1
        val size = call.q("limit")?.toIntOrNull() ?: limit
        return Reply(200, array(all.drop((page - 1) * size).take(size)), mapOf(
            "X-Pagination-Page" to "$page", "X-Pagination-Limit" to "$size",
            "X-Pagination-Page-Count" to "${(all.size + size - 1) / size}", "X-Pagination-Item-Count" to "${all.size}"))
    }

    private fun inRange(value: Double?, range: String): Boolean {
        val (from, to) = range.split("-").map { it.toDouble() }.let { it.first() to it.last() }
        return value != null && value >= from && value <= to
    }

    /** Trakt's filters; an empty value filters nothing. */
    private fun matches(item: JsonObject, query: Map<String, String>) = query.all { (name, value) ->
        val any = value.split(",")
        value.isEmpty() || when (name) {
            "query" -> (item.str("title") ?: item.str("name")).orEmpty().contains(value, ignoreCase = true)
            "years" -> inRange(item.num("year"), value)
            "runtimes" -> inRange(item.num("runtime"), value)
            "ratings" -> inRange(item.num("rating")?.times(10), value)
            "genres" -> item.arr("genres").any { it.asString in any }
            "languages" -> item.str("language") in any
            "countries" -> item.str("country") in any
            "certifications" -> item.str("certification") in any
            "status" -> item.str("status") in any
            "network_ids" -> item.num("_network_id")?.toInt()?.toString() in any
            "studios" -> item.arr("_studio_ids").any { it.asString in any }
            else -> true
        }
    }

    // ---- Trakt ----

    private fun trakt(call: Call, p: List<String>): Reply {
        // Any non-empty trakt-api-key is accepted here, where Trakt answers 403 to a key that does
        // not belong to an approved app.
        if (call.traktKey.isNullOrEmpty()) throw Fail(403)
        val m = call.method
        return when {
            p == listOf("oauth", "token") -> token(call)
            // The token is dropped without checking client_id or client_secret, both of which
            // Trakt's revoke call requires.
            p == listOf("oauth", "revoke") -> Reply(200, JsonObject().also { tokens.remove(call.body.str("token")) })
            // The timezone, date format and 24-hour setting are fixed values here, not the
            // signed-in user's own settings as Trakt returns them.
            p == listOf("users", "settings") -> { requireMe(call); Reply(200, json("user" to public(me()),
                "account" to json("timezone" to "Europe/Lisbon", "date_format" to "dd/mm/yy", "time_24hr" to true))) }
            p[0] == "sync" && p.getOrNull(1) == "last_activities" -> { requireMe(call); Reply(200, activities) }
            p[0] == "sync" -> { requireMe(call); sync(call, p.drop(1)) }
            p[0] == "search" && p.size == 3 -> searchById(call, p[1], p[2])
            p[0] == "search" -> page(call, search(call, p[1]))
            p[0] == "comments" -> comments(call, p.drop(1))
            p[0] == "users" && p.size == 2 -> Reply(200, public(user(p[1]) ?: throw Fail(404)))
            p[0] == "users" && p[2] == "lists" -> userLists(call, p[1], p.drop(3))
            p[0] == "users" && p[2] == "likes" -> page(call, likes.entries.filter { user(p[1]) == me() }.sortedByDescending { it.value }
                .map { json("liked_at" to it.value, "type" to "comment", "comment" to commentJson(comment(it.key))) })
            p[0] == "users" && p[2] == "comments" -> userComments(call, p[1], p.getOrElse(3) { "all" }, p.getOrElse(4) { "all" })
            // A period segment after played, watched or collected (such as weekly or monthly) is
            // ignored here, so every period gives the same ranking; Trakt counts only the chosen
            // period.
            m == "GET" && p[0] in listOf("movies", "shows") && p.getOrNull(1) in listOf("popular", "trending", "played", "watched", "collected") ->
                charts(call, kindOf(p[0]), p[1])
            m == "GET" && p[0] in listOf("movies", "shows", "people") -> media(call, kindOf(p[0]), p[1], p.drop(2))
            else -> throw Fail(404)
        }
    }

    private fun token(call: Call): Reply {
        val code = call.body.str("code")
        // Only the authorization_code grant is taken, and the code is checked only for being
        // unused, never against a real authorization; client_secret and redirect_uri are not read
        // at all. Trakt checks all of these and also takes grant_type refresh_token, so the
        // refresh_token returned below can never be exchanged here.
        if (call.body.str("grant_type") != "authorization_code" || code.isNullOrEmpty() || !usedCodes.add(code) ||
            call.body.str("client_id").isNullOrEmpty())
            throw Fail(401, json("error" to "invalid_grant", "error_description" to "The provided authorization grant is invalid"))
        val token = UUID.randomUUID().toString().replace("-", "")
        // A token stays valid here until it is revoked, whatever expires_in says; Trakt's tokens
        // stop working once they expire.
        tokens += token
        return Reply(200, json("access_token" to token, "token_type" to "bearer", "expires_in" to 7776000,
            "refresh_token" to UUID.randomUUID().toString().replace("-", ""), "scope" to "public",
            "created_at" to Instant.now().epochSecond))
    }

    /** movies/popular, shows/trending, movies/played/weekly and the like. */
    private fun charts(call: Call, kind: String, chart: String): Reply {
        val found = items(kind).filter { matches(it, call.query) }
        fun ranked(field: String) = found.sortedByDescending { it.num(field) ?: 0.0 }
        fun counts(item: JsonObject) = json("watcher_count" to item.num("_watchers")?.toInt(),
            "play_count" to item.num("_plays")?.toInt(), "collected_count" to item.num("_collected")?.toInt(), kind to public(item))
        return page(call, when (chart) {
            "popular" -> found.sortedByDescending { (it.num("rating") ?: 0.0) * (it.num("votes") ?: 0.0) }.map { public(it) }
            "trending" -> ranked("_watching").filter { (it.num("_watching") ?: 0.0) > 0 }
                .map { json("watchers" to it.num("_watching")?.toInt(), kind to public(it)) }
            "played" -> ranked("_plays").map(::counts)
            "watched" -> ranked("_watchers").map(::counts)
            "collected" -> ranked("_collected").map(::counts)
            else -> throw Fail(404)
        })
    }

    /** A film, show or person and what hangs off it: people, credits, related, seasons, comments, lists. */
    private fun media(call: Call, kind: String, id: String, rest: List<String>): Reply {
        val item = get(kind, id)
        return when (rest.firstOrNull()) {
            null -> Reply(200, public(item))
            "people" -> Reply(200, json("cast" to array(item.arr("_cast").map { c ->
                val character = c.asJsonObject.str("character")
                json("character" to character, "characters" to listOf(character), "person" to public(get("person", c.asJsonObject.str("person"))))
            }), "crew" to JsonObject().apply {
                item.obj("_crew")?.entrySet()?.forEach { (dept, people) -> add(dept, array(people.asJsonArray.map { c ->
                    val job = c.asJsonObject.str("job")
                    json("job" to job, "jobs" to listOf(job), "person" to public(get("person", c.asJsonObject.str("person"))))
                })) }
            }))
            "movies", "shows" -> credits(item, kindOf(rest[0]))
            "related" -> page(call, items(kind).filter { other ->
                other !== item && other.arr("genres").any { it in item.arr("genres") }
            }.sortedByDescending { it.num("rating") }.map { public(it) })
            "seasons" -> if (rest.size == 1) Reply(200, array(seasons(item).map { s ->
                public(s).apply { if (call.q("extended")?.contains("episodes") != true) remove("episodes")
                    else add("episodes", array(s.arr("episodes").map { public(it.asJsonObject) })) }
            })) else commentsOn(call, if (rest.getOrNull(2) == "episodes") "episode:${traktId(item)}:${rest[1]}:${rest[3]}"
                else "season:${traktId(item)}:${rest[1]}", rest.last())
            "comments" -> commentsOn(call, key(kind, item), rest.getOrElse(1) { "newest" })
            "lists" -> page(call, lists.filter { l -> l.str("privacy") == "public" &&
                l.arr("_items").any { it.asJsonObject.str("_key") == key(kind, item) } }
                .sortedByDescending { it.num("likes") }.map { listJson(it) })
            else -> throw Fail(404)
        }
    }

    /** people/{id}/movies and people/{id}/shows: the person's credits gathered from the catalogue. */
    private fun credits(person: JsonObject, kind: String): Reply {
        val slug = person.obj("ids")!!.str("slug")
        val cast = JsonArray()
        val crew = JsonObject()
        for (item in items(kind)) {
            item.arr("_cast").map { it.asJsonObject }.filter { it.str("person") == slug }.forEach {
                cast.add(json("character" to it.str("character"), "characters" to listOf(it.str("character")), kind to public(item)).apply {
                    if (kind == "show") { addProperty("series_regular", true)
                        addProperty("episode_count", seasons(item).sumOf { s -> s.arr("episodes").size() }) }
                })
            }
            item.obj("_crew")?.entrySet()?.forEach { (dept, people) ->
                people.asJsonArray.map { it.asJsonObject }.filter { it.str("person") == slug }.forEach {
                    if (!crew.has(dept)) crew.add(dept, JsonArray())
                    crew.getAsJsonArray(dept).add(json("job" to it.str("job"), "jobs" to listOf(it.str("job")), kind to public(item)))
                }
            }
        }
        return Reply(200, json("cast" to cast, "crew" to crew))
    }

    /**
     * Text search matches only the title or name and ignores Trakt's fields parameter. Every hit
     * scores a fixed 100, so the results keep the catalogue's order; Trakt orders search results
     * by a computed relevance score.
     */
    private fun search(call: Call, types: String): List<JsonElement> = types.split(",").flatMap { type ->
        if (type == "episode") items("show").flatMap { show -> seasons(show).flatMap { s -> s.arr("episodes").map { it.asJsonObject } }
            .filter { matches(it, mapOf("query" to call.q("query").orEmpty())) }
            .map { json("type" to "episode", "score" to 100, "episode" to public(it), "show" to public(show)) } }
        else items(type).filter { matches(it, call.query) }.map { json("type" to type, "score" to 100, type to public(it)) }
    }

    /** search/{id_type}/{id}: every catalogue record whose id of that type matches. */
    private fun searchById(call: Call, idType: String, id: String): Reply {
        // Every match scores a fixed 1000 here, rather than a score Trakt computes.
        val wanted = call.q("type")?.split(",") ?: plural.keys.toList() + "episode"
        val found = plural.keys.filter { it in wanted }.flatMap { kind ->
            items(kind).filter { it.obj("ids")!!.str(idType) == id }.map { json("type" to kind, "score" to 1000, kind to public(it)) }
        } + if ("episode" in wanted) items("show").flatMap { show -> seasons(show).flatMap { s -> s.arr("episodes").map { it.asJsonObject } }
            .filter { it.obj("ids")!!.str(idType) == id }
            .map { json("type" to "episode", "score" to 1000, "episode" to public(it), "show" to public(show)) } } else emptyList()
        return Reply(200, array(found))
    }

    // ---- comments ----

    private fun comment(id: Int) = comments.firstOrNull { it.num("id")?.toInt() == id } ?: throw Fail(404)

    private fun commentJson(c: JsonObject) = public(c).apply { add("user", public(user(c.str("_user"))!!)) }

    private fun sorted(found: List<JsonObject>, sort: String) = when (sort) {
        "oldest" -> found.sortedBy { it.str("created_at") }
        "likes" -> found.sortedByDescending { it.num("likes") }
        "replies" -> found.sortedByDescending { it.num("replies") }
        else -> found.sortedByDescending { it.str("created_at") }
    }

    private fun commentsOn(call: Call, key: String, sort: String) =
        page(call, sorted(comments.filter { it.str("_on") == key && it.num("parent_id") == 0.0 }, sort).map { commentJson(it) })

    private fun comments(call: Call, p: List<String>): Reply {
        val m = call.method
        if (p.isEmpty() && m == "POST") {
            requireMe(call)
            val target = listOf("movie", "show", "season", "episode", "list").firstOrNull { call.body.has(it) } ?: throw Fail(400)
            val id = call.body.obj(target)?.obj("ids")?.str("trakt")
            val key = when (target) {
                "movie", "show" -> key(target, get(target, id))
                "list" -> "list:" + (lists.firstOrNull { traktId(it).toString() == id } ?: throw Fail(404)).let(::traktId)
                else -> items("show").firstNotNullOfOrNull { show -> seasons(show).firstNotNullOfOrNull { s ->
                    if (target == "season") s.takeIf { it.obj("ids")!!.str("trakt") == id }?.let { "season:${traktId(show)}:${it.num("number")!!.toInt()}" }
                    else s.arr("episodes").map { it.asJsonObject }.firstOrNull { it.obj("ids")!!.str("trakt") == id }
                        ?.let { "episode:${traktId(show)}:${it.num("season")!!.toInt()}:${it.num("number")!!.toInt()}" }
                } } ?: throw Fail(404)
            }
            return Reply(201, commentJson(newComment(call, key, 0)).also { touch(target + "s", "commented_at") })
        }
        val c = comment(p[0].toIntOrNull() ?: throw Fail(404))
        val id = c.num("id")!!.toInt()
        return when {
            p.size == 1 && m == "GET" -> Reply(200, commentJson(c))
            p.size == 1 && m == "DELETE" -> {
                requireMe(call)
                if (c.str("_user") != me().str("username")) throw Fail(401)
                comments.remove(c)
                comments.firstOrNull { it.num("id") == c.num("parent_id") }?.let { it.addProperty("replies", it.num("replies")!!.toInt() - 1) }
                Reply(204)
            }
            p[1] == "replies" && m == "POST" -> {
                requireMe(call)
                c.addProperty("replies", c.num("replies")!!.toInt() + 1)
                Reply(201, commentJson(newComment(call, c.str("_on")!!, id)))
            }
            p[1] == "replies" -> page(call, sorted(comments.filter { it.num("parent_id")?.toInt() == id }, "oldest").map { commentJson(it) })
            p[1] == "like" -> {
                requireMe(call)
                val liked = id in likes
                if (m == "POST") { if (liked) throw Fail(409); likes[id] = now() } else { if (!liked) throw Fail(404); likes.remove(id) }
                c.addProperty("likes", c.num("likes")!!.toInt() + if (m == "POST") 1 else -1)
                touch("comments", "liked_at")
                Reply(204)
            }
            else -> throw Fail(404)
        }
    }

    /** Trakt takes comments of five words or more; one of over 200 words is a review. */
    private fun newComment(call: Call, on: String, parent: Int): JsonObject {
        val text = call.body.str("comment").orEmpty()
        val words = text.trim().split(Regex("\\s+")).count { it.isNotEmpty() }
        if (words < 5) throw Fail(422, json("error" to "comment must be at least 5 words"))
        val at = now()
        return json("id" to nextId++, "parent_id" to parent, "comment" to text, "spoiler" to (call.body.get("spoiler")?.asBoolean ?: false),
            "review" to (words > 200), "created_at" to at, "updated_at" to at, "likes" to 0, "replies" to 0,
            "user_stats" to json("rating" to null, "play_count" to 0, "completed_count" to 0),
            "_user" to me().str("username"), "_on" to on).also { comments += it }
    }

    private fun userComments(call: Call, name: String, commentType: String, type: String): Reply {
        val owner = user(name) ?: throw Fail(404)
        val found = comments.filter { c -> c.str("_user") == owner.str("username") &&
            (call.q("include_replies") == "true" || c.num("parent_id") == 0.0) &&
            (commentType == "all" || (commentType == "reviews") == c.get("review").asBoolean) &&
            (type == "all" || c.str("_on")!!.substringBefore(":") + "s" == type) }
        return page(call, sorted(found, "newest").mapNotNull { c ->
            resolve(c.str("_on")!!)?.let { (kind, content) -> content.apply { addProperty("type", kind); add("comment", commentJson(c)) } }
        })
    }

    // ---- the signed-in user's custom lists ----

    private fun listJson(list: JsonObject) = public(list).apply {
        addProperty("item_count", list.arr("_items").size())
        add("user", public(me()))
    }

    private fun userLists(call: Call, name: String, rest: List<String>): Reply {
        val mine = isMe(call, name)
        // Another user's lists always come back empty, and any one of their lists gives 404. Trakt
        // gives that user's public lists.
        if (user(name) != me() && name != "me") { user(name) ?: throw Fail(404); if (rest.isEmpty()) return Reply(200, JsonArray()); throw Fail(404) }
        val visible = lists.filter { mine || it.str("privacy") == "public" }
        if (rest.isEmpty()) return when (call.method) {
            "GET" -> Reply(200, array(visible.map { listJson(it) }))
            "POST" -> { if (!mine) throw Fail(401); Reply(201, listJson(newList(call))) }
            else -> throw Fail(405)
        }
        val list = visible.firstOrNull { traktId(it).toString() == rest[0] || it.obj("ids")!!.str("slug") == rest[0] } ?: throw Fail(404)
        val items = list.arr("_items")
        if (rest.size == 1) return when (call.method) {
            "GET" -> Reply(200, listJson(list))
            "PUT" -> {
                if (!mine) throw Fail(401)
                for (field in listOf("name", "description", "privacy", "sort_by", "sort_how", "allow_comments"))
                    call.body.get(field)?.let { list.add(field, it) }
                list.addProperty("updated_at", now()); touch("lists", "updated_at")
                Reply(200, listJson(list))
            }
            "DELETE" -> { if (!mine) throw Fail(401); lists.remove(list); touch("lists", "updated_at"); Reply(204) }
            else -> throw Fail(405)
        }
        if (rest[1] != "items") throw Fail(404)
        if (call.method == "GET") return page(call, items.map { it.asJsonObject }
            .filter { rest.size < 3 || it.str("type") + "s" == rest[2] || it.str("type") == rest[2] }
            .mapNotNull { e -> resolve(e.str("_key")!!)?.second?.let { public(e).apply { it.entrySet().forEach { (k, v) -> add(k, v) } } } })
        if (!mine) throw Fail(401)
        val removing = rest.getOrNull(2) == "remove"
        val counts = JsonObject()
        val notFound = JsonObject()
        for ((group, entries) in call.body.entrySet()) {
            val kind = plural.entries.firstOrNull { it.value == group }?.key ?: continue
            var n = 0
            for (entry in entries.asJsonArray) {
                val item = find(kind, entry.asJsonObject.obj("ids")?.entrySet()?.firstOrNull { !it.value.isJsonNull }?.value?.asString)
                if (item == null) { if (!notFound.has(group)) notFound.add(group, JsonArray()); notFound.getAsJsonArray(group).add(entry); continue }
                val existing = items.firstOrNull { it.asJsonObject.str("_key") == key(kind, item) }
                if (removing && existing != null) { items.remove(existing); n++ }
                if (!removing && existing == null) {
                    items.add(json("rank" to items.size() + 1, "id" to nextId++, "listed_at" to now(), "notes" to null,
                        "type" to kind, "_key" to key(kind, item))); n++
                }
            }
            counts.addProperty(group, n)
        }
        list.addProperty("updated_at", now()); touch("lists", "updated_at")
        return Reply(if (removing) 200 else 201, json((if (removing) "deleted" else "added") to counts, "not_found" to notFound,
            "list" to json("updated_at" to list.str("updated_at"), "item_count" to items.size())))
    }

    private fun newList(call: Call): JsonObject {
        val name = call.body.str("name").orEmpty()
        var slug = name.lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-')
        while (lists.any { it.obj("ids")!!.str("slug") == slug }) slug += "-1"
        val at = now()
        return json("name" to name, "description" to call.body.str("description"), "privacy" to (call.body.str("privacy") ?: "private"),
            "display_numbers" to false, "allow_comments" to (call.body.get("allow_comments")?.asBoolean ?: true),
            "sort_by" to (call.body.str("sort_by") ?: "rank"), "sort_how" to (call.body.str("sort_how") ?: "asc"),
            "created_at" to at, "updated_at" to at, "comment_count" to 0, "likes" to 0,
            "ids" to json("trakt" to nextId++, "slug" to slug), "_items" to JsonArray()).also { lists += it; touch("lists", "updated_at") }
    }

    // ---- sync: watchlist, collection, ratings, recommendations, history ----

    /** The last_activities field a write to a sync list moves, per kind of item. */
    private fun touchSync(name: String, kind: String, at: String) {
        val field = mapOf("watchlist" to "watchlisted_at", "collection" to "collected_at", "ratings" to "rated_at",
            "recommendations" to "recommendations_at", "history" to "watched_at").getValue(name)
        touch(if (kind == "show" && name in listOf("collection", "history")) "episodes" else kind + "s", field, at)
    }

    private fun touch(group: String, field: String, at: String = now()) {
        activities.getAsJsonObject(group)?.addProperty(field, at)
        activities.addProperty("all", at)
    }

    private fun sync(call: Call, p: List<String>): Reply {
        val name = if (p[0] == "watched") "history" else p[0]
        val entries = sync[name] ?: throw Fail(404)
        if (call.method == "GET") {
            val kind = kindOf(p.getOrElse(1) { "movies" })
            return Reply(200, array(if (p[0] == "watched") watched(kind) else entries.filter { it.str("type") == kind }
                .mapNotNull { e -> resolve(e.str("_key")!!)?.second?.let { public(e).apply { it.entrySet().forEach { (k, v) -> add(k, v) } } } }))
        }
        val removing = p.getOrNull(1) == "remove"
        val counts = JsonObject()
        val notFound = JsonObject()
        val at = now()
        for (group in listOf("movies", "shows")) {
            var n = 0
            for (entry in call.body.arr(group).map { it.asJsonObject }) {
                val kind = kindOf(group)
                val item = find(kind, entry.obj("ids")?.entrySet()?.firstOrNull { !it.value.isJsonNull }?.value?.asString)
                if (item == null) { if (!notFound.has(group)) notFound.add(group, JsonArray()); notFound.getAsJsonArray(group).add(entry); continue }
                val keys = if (name == "history" && kind == "show") episodeKeys(item, entry) else listOf(key(kind, item))
                for (k in keys) {
                    val existing = entries.filter { it.str("_key") == k }
                    if (removing) { entries.removeAll(existing); n += existing.size; continue }
                    if (name == "history" || existing.isEmpty() || name == "ratings") {
                        if (name == "ratings") entries.removeAll(existing)
                        entries += entryFor(name, kind, k, entry, at); n++
                    }
                }
                touchSync(name, kind, at)
            }
            counts.addProperty(if (name == "history" && group == "shows") "episodes" else group, n)
        }
        return Reply(if (removing) 200 else 201, json((if (removing) "deleted" else "added") to counts, "not_found" to notFound))
    }

    /** The episodes a history write names: the given seasons and episodes, or every episode of the show. */
    private fun episodeKeys(show: JsonObject, entry: JsonObject) = seasons(show).flatMap { s ->
        val number = s.num("number")!!.toInt()
        val asked = entry.arr("seasons").map { it.asJsonObject }.firstOrNull { it.num("number")?.toInt() == number }
        s.arr("episodes").map { it.asJsonObject.num("number")!!.toInt() }
            .filter { e -> entry.arr("seasons").size() == 0 || asked != null &&
                (asked.arr("episodes").size() == 0 || asked.arr("episodes").any { it.asJsonObject.num("number")?.toInt() == e }) }
            .map { e -> "episode:${traktId(show)}:$number:$e" }
    }

    /**
     * A rating is stored as sent, even one outside 1 to 10 or one that is missing, whereas Trakt's
     * ratings run only from 1 to 10.
     */
    private fun entryFor(name: String, kind: String, key: String, entry: JsonObject, at: String): JsonObject {
        return when (name) {
            "watchlist", "recommendations" -> json("rank" to sync.getValue(name).size + 1, "id" to nextId++, "listed_at" to at,
                "notes" to entry.str("notes"), "type" to kind)
            "collection" -> if (kind == "movie") json("collected_at" to (entry.str("collected_at") ?: at), "updated_at" to at, "type" to kind)
                else json("last_collected_at" to (entry.str("collected_at") ?: at), "last_updated_at" to at, "seasons" to JsonArray(), "type" to kind)
            "ratings" -> json("rated_at" to (entry.str("rated_at") ?: at), "rating" to entry.num("rating")?.toInt(), "type" to kind)
            else -> json("watched_at" to (entry.str("watched_at") ?: at), "type" to if (kind == "show") "episode" else kind)
        }.apply { addProperty("_key", key) }
    }

    /** sync/watched: the history's plays grouped per film, or per show with its seasons and episodes. */
    private fun watched(kind: String): List<JsonElement> {
        val plays = sync.getValue("history")
        if (kind == "movie") return plays.filter { it.str("type") == "movie" }.groupBy { it.str("_key")!! }.mapNotNull { (k, ps) ->
            resolve(k)?.second?.apply { addProperty("plays", ps.size); addProperty("last_watched_at", ps.maxOf { it.str("watched_at")!! })
                addProperty("last_updated_at", ps.maxOf { it.str("watched_at")!! }) }
        }
        return plays.filter { it.str("type") == "episode" }.groupBy { it.str("_key")!!.split(":")[1] }.map { (showId, ps) ->
            val last = ps.maxOf { it.str("watched_at")!! }
            json("plays" to ps.size, "last_watched_at" to last, "last_updated_at" to last, "reset_at" to null,
                "show" to public(get("show", showId)), "seasons" to array(ps.groupBy { it.str("_key")!!.split(":")[2].toInt() }.toSortedMap().map { (s, sp) ->
                    json("number" to s, "episodes" to array(sp.groupBy { it.str("_key")!!.split(":")[3].toInt() }.toSortedMap().map { (e, ep) ->
                        json("number" to e, "plays" to ep.size, "last_watched_at" to ep.maxOf { it.str("watched_at")!! })
                    }))
                }))
        }
    }

    // ---- TMDB v3 ----

    private val tmdbData = data.getAsJsonObject("tmdb")
    /** The catalogue's day (data.json's "today"): what is now playing or upcoming counts from it. */
    private val today = LocalDate.parse(tmdbData.str("today"))

    private fun tmdbError(status: Int, code: Int, message: String) =
        Fail(status, json("status_code" to code, "status_message" to message, "success" to false))
    private fun missing() = tmdbError(404, 34, "The resource you requested could not be found.")
    private fun denied() = tmdbError(401, 3, "Authentication failed: You do not have permissions to access the service.")
    private fun done(code: Int, message: String, vararg more: Pair<String, Any?>) =
        json("status_code" to code, "status_message" to message, "success" to true, *more)

    private fun tmdbId(item: JsonObject) = item.obj("ids")!!.get("tmdb").asInt
    private fun tmdbItem(kind: String, id: String?) = items(kind).firstOrNull { it.obj("ids")!!.str("tmdb") == id } ?: throw missing()
    private fun titleCase(text: String) = text.split(" ").joinToString(" ") { it.replaceFirstChar(Char::uppercase) }
    private fun tmdbUser(account: String?) = data.getAsJsonArray("users").map { it.asJsonObject }
        .firstOrNull { it.obj("_tmdb")?.str("account_id") == account }
    private fun accountOf(user: JsonObject) = user.obj("_tmdb")!!.str("account_id")!!
    /** The v4 account behind a v3 session_id; none is TMDB's 401. */
    private fun sessionAccount(call: Call) = sessions[call.q("session_id")] ?: throw denied()

    private fun genres() = tmdbData.arr("genres").map { it.asJsonObject }
    private fun genresOf(item: JsonObject) = item.arr("genres").mapNotNull { slug -> genres().firstOrNull { it.str("slug") == slug.asString } }
    private fun genreJson(genre: JsonObject) = json("id" to genre.num("id")!!.toInt(), "name" to genre.str("name"))

    /** A film's field in [lang] where data.json translates it, else as the catalogue has it. */
    private fun translated(item: JsonObject, lang: String?, field: String) =
        lang?.let { item.obj("_tmdb")!!.obj("translations")?.obj(it)?.str(field) } ?: item.str(field)

    /** A film as TMDB's lists and searches give it. */
    private fun movieJson(item: JsonObject, lang: String?): JsonObject {
        val t = item.obj("_tmdb")!!
        return json("id" to tmdbId(item), "title" to translated(item, lang, "title"), "original_title" to (t.str("original_title") ?: item.str("title")),
            "original_language" to item.str("language"), "overview" to translated(item, lang, "overview"), "release_date" to item.str("released"),
            "poster_path" to t.str("poster_path"), "backdrop_path" to t.str("backdrop_path"), "genre_ids" to genresOf(item).map { it.num("id")!!.toInt() },
            "popularity" to t.num("popularity"), "vote_average" to t.num("vote_average"), "vote_count" to t.num("vote_count")?.toInt(),
            "adult" to false, "video" to false)
    }

    /** movie/{id}: the film in full, with what append_to_response names (videos, images, credits). */
    private fun movieDetail(item: JsonObject, lang: String?, append: List<String>): JsonObject {
        val t = item.obj("_tmdb")!!
        val country = item.str("country")?.uppercase()
        return movieJson(item, lang).apply {
            remove("genre_ids")
            add("genres", array(genresOf(item).map(::genreJson)))
            addProperty("imdb_id", item.obj("ids")!!.str("imdb"))
            addProperty("tagline", translated(item, lang, "tagline"))
            addProperty("runtime", item.num("runtime")?.toInt())
            addProperty("homepage", item.str("homepage"))
            addProperty("status", item.str("status")?.let(::titleCase))
            addProperty("budget", t.num("budget")?.toLong() ?: 0L)
            addProperty("revenue", t.num("revenue")?.toLong() ?: 0L)
            // production_companies is always empty here, whatever the film.
            add("production_companies", JsonArray())
            add("production_countries", array(tmdbData.arr("countries").map { it.asJsonObject }.filter { it.str("iso_3166_1") == country }
                .map { json("iso_3166_1" to country, "name" to it.str("english_name")) }))
            add("spoken_languages", array(tmdbData.arr("languages").filter { it.asJsonObject.str("iso_639_1") == item.str("language") }))
            if ("videos" in append) add("videos", json("results" to t.arr("videos")))
            if ("images" in append) add("images", json("backdrops" to t.arr("backdrops"), "posters" to t.arr("posters")))
            if ("credits" in append) add("credits", movieCredits(item))
        }
    }

    private fun profilePath(person: JsonObject) = person.obj("_tmdb")?.arr("profiles")?.firstOrNull()?.asJsonObject?.str("file_path")
    /** A credit's id, in TMDB's 24 hex digits: the film's id, the person's and the credit's place in the film. */
    private fun creditId(film: JsonObject, person: JsonObject, n: Int) = "%08x%08x%08x".format(tmdbId(film), tmdbId(person), n)
    /** A film's crew as (department, entry), in the order its credit ids count (from 100, after the cast). */
    private fun crewOf(film: JsonObject) = film.obj("_crew")?.entrySet().orEmpty()
        .flatMap { (dept, people) -> people.asJsonArray.map { dept to it.asJsonObject } }

    /** What a person is known for: acting where the catalogue casts them, else their first crew department. */
    private fun knownFor(person: JsonObject): String? {
        val slug = person.obj("ids")!!.str("slug")
        val all = items("movie") + items("show")
        if (all.any { item -> item.arr("_cast").any { it.asJsonObject.str("person") == slug } }) return "Acting"
        return all.flatMap(::crewOf).firstOrNull { it.second.str("person") == slug }?.first?.let(::titleCase)
    }

    /** A film's credits: its cast in order, then its crew. */
    private fun movieCredits(film: JsonObject): JsonObject {
        fun who(person: JsonObject, n: Int) = json("id" to tmdbId(person), "credit_id" to creditId(film, person, n), "name" to person.str("name"),
            "profile_path" to profilePath(person), "known_for_department" to knownFor(person))
        val cast = film.arr("_cast").mapIndexed { i, c ->
            who(get("person", c.asJsonObject.str("person")), i).apply {
                addProperty("cast_id", i + 1); addProperty("character", c.asJsonObject.str("character")); addProperty("order", i)
            }
        }
        val crew = crewOf(film).mapIndexed { i, (dept, c) ->
            who(get("person", c.str("person")), 100 + i).apply { addProperty("job", c.str("job")); addProperty("department", titleCase(dept)) }
        }
        return json("cast" to array(cast), "crew" to array(crew))
    }

    /** person/{id}/movie_credits: the films that cast the person or name them in their crew. */
    private fun personCredits(person: JsonObject, lang: String?): JsonObject {
        val slug = person.obj("ids")!!.str("slug")
        val cast = JsonArray()
        val crew = JsonArray()
        for (film in items("movie")) {
            film.arr("_cast").map { it.asJsonObject }.forEachIndexed { i, c ->
                if (c.str("person") == slug) cast.add(movieJson(film, lang).apply {
                    addProperty("character", c.str("character")); addProperty("credit_id", creditId(film, person, i)); addProperty("order", i)
                })
            }
            crewOf(film).forEachIndexed { i, (dept, c) ->
                if (c.str("person") == slug) crew.add(movieJson(film, lang).apply {
                    addProperty("job", c.str("job")); addProperty("department", titleCase(dept)); addProperty("credit_id", creditId(film, person, 100 + i))
                })
            }
        }
        return json("id" to tmdbId(person), "cast" to cast, "crew" to crew)
    }

    /** person/{id}: the person, with what append_to_response names (images, external_ids, movie_credits). */
    private fun personDetail(person: JsonObject, lang: String?, append: List<String>): JsonObject {
        val social = person.obj("social_ids") ?: JsonObject()
        // also_known_as is always empty here.
        return json("id" to tmdbId(person), "name" to person.str("name"), "biography" to person.str("biography"),
            "birthday" to person.str("birthday"), "deathday" to person.str("death"), "place_of_birth" to person.str("birthplace"),
            "homepage" to person.str("homepage"), "imdb_id" to person.obj("ids")!!.str("imdb"), "profile_path" to profilePath(person),
            "known_for_department" to knownFor(person), "also_known_as" to JsonArray(), "adult" to false).apply {
            if ("images" in append) add("images", json("profiles" to (person.obj("_tmdb")?.arr("profiles") ?: JsonArray())))
            if ("external_ids" in append) add("external_ids", json("imdb_id" to person.obj("ids")!!.str("imdb"),
                "facebook_id" to social.str("facebook"), "instagram_id" to social.str("instagram"), "twitter_id" to social.str("twitter")))
            if ("movie_credits" in append) add("movie_credits", personCredits(person, lang))
        }
    }

    /** A page of 20 of TMDB's results; [more] adds fields (a list's own, now playing's dates). */
    private fun tmdbPage(call: Call, all: List<JsonElement>, more: JsonObject? = null): Reply {
        val page = (call.q("page")?.toIntOrNull() ?: 1).coerceAtLeast(1)
        return Reply(200, (more ?: JsonObject()).apply {
            addProperty("page", page)
            add("results", array(all.drop((page - 1) * 20).take(20)))
            addProperty("total_pages", maxOf(1, (all.size + 19) / 20))
            addProperty("total_results", all.size)
        })
    }

    /** TMDB's sort_by ("field.asc" or ".desc") over films as JSON; original_order keeps the order given. */
    private fun sortMovies(films: List<JsonObject>, sortBy: String?, default: String): List<JsonObject> {
        val (field, how) = (sortBy?.takeIf { it.isNotEmpty() } ?: default).split(".").let { it[0] to it.getOrNull(1) }
        val key = if (field == "primary_release_date") "release_date" else field
        fun value(film: JsonObject): Comparable<*>? = (film.get(key) ?: film.obj("account_rating")?.get(key)
            ?: tmdbItem("movie", film.str("id")).obj("_tmdb")!!.get(key))
            ?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive?.let { if (it.isNumber) it.asDouble else it.asString }
        val sorted = if (field == "original_order") films else films.sortedWith(compareBy(::value))
        return if (how == "desc") sorted.reversed() else sorted
    }

    /** A film's releases: the first, in its country, then those data.json adds (re-releases). */
    private fun releases(item: JsonObject) = listOf(json("iso_3166_1" to item.str("country")?.uppercase(), "type" to 3,
        "release_date" to item.str("released"))) + item.obj("_tmdb")!!.arr("release_dates").map { it.asJsonObject }

    /**
     * movie/popular, top_rated, now_playing and upcoming: the films released in the region (in any
     * without one); now playing, those of the release types asked for released in the six weeks to
     * today, upcoming in the four weeks after it.
     */
    private fun chart(call: Call, chart: String, lang: String?): Reply {
        val region = call.q("region")?.uppercase()?.takeIf { it.isNotEmpty() }
        val types = call.q("with_release_type")?.split("|", ",")?.mapNotNull { it.trim().toIntOrNull() }?.takeIf { it.isNotEmpty() }
        val dated = chart == "now_playing" || chart == "upcoming"
        val (from, to) = if (chart == "now_playing") today.minusDays(41) to today else today.plusDays(1) to today.plusDays(28)
        val found = items("movie").filter { item ->
            releases(item).any { r -> (region == null || r.str("iso_3166_1") == region) && (!dated ||
                (types == null || r.num("type")!!.toInt() in types) && r.str("release_date")!! in from.toString()..to.toString()) }
        }
        val ranked = if (chart == "top_rated") found.sortedWith(compareByDescending<JsonObject> { it.obj("_tmdb")!!.num("vote_average") }
            .thenByDescending { it.obj("_tmdb")!!.num("vote_count") }) else found.sortedByDescending { it.obj("_tmdb")!!.num("popularity") }
        return tmdbPage(call, ranked.map { movieJson(it, lang) },
            if (dated) json("dates" to json("maximum" to to.toString(), "minimum" to from.toString())) else null)
    }

    /** discover/movie: films released within release_date.gte/lte with every genre of with_genres (any, in a "|" list). */
    private fun discover(call: Call, lang: String?): Reply {
        // Only release_date.gte, release_date.lte, with_genres and sort_by are read. TMDB's other
        // discover filters, such as with_original_language or vote_count.gte, are ignored and
        // filter nothing.
        val from = call.q("release_date.gte").orEmpty()
        val to = call.q("release_date.lte").orEmpty()
        val wanted = call.q("with_genres").orEmpty()
        val ids = wanted.split(",", "|").mapNotNull { it.trim().toIntOrNull() }
        val found = items("movie").filter { film ->
            val date = film.str("released").orEmpty()
            val own = genresOf(film).map { it.num("id")!!.toInt() }
            (from.isEmpty() || date >= from) && (to.isEmpty() || date <= to) &&
                (ids.isEmpty() || if ("|" in wanted) ids.any { it in own } else own.containsAll(ids))
        }
        return tmdbPage(call, sortMovies(found.map { movieJson(it, lang) }, call.q("sort_by"), "popularity.desc"))
    }

    /** search/movie and search/person: titles (in any language data.json has) or names holding the query. */
    private fun tmdbSearch(call: Call, kind: String, lang: String?): Reply {
        // Only query is read; the year, primary_release_year and include_adult parameters that
        // TMDB's search honours have no effect here.
        val query = call.q("query").orEmpty().trim()
        fun has(text: String?) = query.isNotEmpty() && text.orEmpty().contains(query, ignoreCase = true)
        if (kind == "person") return tmdbPage(call, items("person").filter { has(it.str("name")) }.map {
            json("id" to tmdbId(it), "name" to it.str("name"), "profile_path" to profilePath(it), "known_for_department" to knownFor(it), "adult" to false)
        })
        return tmdbPage(call, sortMovies(items("movie").filter { film ->
            val t = film.obj("_tmdb")!!
            has(film.str("title")) || has(t.str("original_title")) || t.obj("translations")?.entrySet().orEmpty().any { has(it.value.asJsonObject.str("title")) }
        }.map { movieJson(it, lang) }, null, "popularity.desc"))
    }

    /** movie/{id}/similar: the other films sharing a genre with it, those sharing most first, then the most popular. */
    private fun similar(film: JsonObject) = items("movie").filter { it !== film }
        .map { it to it.arr("genres").count { g -> g in film.arr("genres") } }.filter { it.second > 0 }
        .sortedWith(compareByDescending<Pair<JsonObject, Int>> { it.second }.thenByDescending { it.first.obj("_tmdb")!!.num("popularity") })
        .map { it.first }

    /** movie/{id}/rating: the session's user rates a film (0.5 to 10, in halves), or takes the rating back. */
    private fun rate(call: Call, id: String): Reply {
        val account = sessionAccount(call)
        val film = tmdbId(tmdbItem("movie", id))
        val existing = tmdbRatings.firstOrNull { it.str("account") == account && it.num("id")?.toInt() == film }
        if (call.method == "DELETE") {
            tmdbRatings.remove(existing ?: throw missing())
            return Reply(200, done(13, "The item/record was deleted successfully."))
        }
        val value = call.body.num("value") ?: 0.0
        when {
            value <= 0 -> throw tmdbError(400, 18, "Value too low: Value must be greater than 0.0.")
            value > 10 -> throw tmdbError(400, 18, "Value too high: Value must be less than, or equal to 10.0.")
            value * 2 % 1 != 0.0 -> throw tmdbError(400, 18, "Value invalid: Values must be a multiple of 0.50.")
        }
        tmdbRatings.remove(existing)
        tmdbRatings += json("account" to account, "id" to film, "value" to value, "created_at" to now())
        return Reply(201, if (existing == null) done(1, "Success.") else done(12, "The item/record was updated successfully."))
    }

    private fun tmdb(call: Call, p: List<String>): Reply {
        // Any non-empty api_key is accepted, where TMDB answers status_code 7 to a key it did not
        // issue.
        if (call.q("api_key").isNullOrEmpty()) throw tmdbError(401, 7, "Invalid API key: You must be granted a valid key.")
        val lang = call.q("language")?.substringBefore("-")?.takeIf { it.isNotEmpty() }
        val append = call.q("append_to_response")?.split(",").orEmpty()
        return when {
            p == listOf("authentication", "session", "convert", "4") && call.method == "POST" -> {
                val account = accessTokens[call.body.str("access_token")] ?: throw denied()
                val session = UUID.randomUUID().toString().replace("-", "")
                sessions[session] = account
                Reply(200, json("success" to true, "session_id" to session))
            }
            p == listOf("configuration", "countries") -> Reply(200, tmdbData.arr("countries"))
            p == listOf("configuration", "languages") -> Reply(200, tmdbData.arr("languages"))
            p == listOf("genre", "movie", "list") -> Reply(200, json("genres" to array(genres().map(::genreJson))))
            p == listOf("account") -> {
                val user = tmdbUser(sessionAccount(call))!!
                // The gravatar hash is the MD5 of the username, not of an email address as
                // Gravatar hashes it, so it names no real avatar.
                val hash = MessageDigest.getInstance("MD5").digest(user.str("username")!!.toByteArray()).joinToString("") { "%02x".format(it) }
                Reply(200, json("id" to user.obj("_tmdb")!!.num("id")!!.toInt(), "name" to user.str("name"), "username" to user.str("username"),
                    "avatar" to json("gravatar" to json("hash" to hash)), "include_adult" to false))
            }
            p == listOf("discover", "movie") -> discover(call, lang)
            p.size == 2 && p[0] == "search" && p[1] in listOf("movie", "person") -> tmdbSearch(call, p[1], lang)
            p.size == 2 && p[0] == "movie" && p[1] in listOf("popular", "top_rated", "now_playing", "upcoming") -> chart(call, p[1], lang)
            p.size == 2 && p[0] == "movie" -> Reply(200, movieDetail(tmdbItem("movie", p[1]), lang, append))
            p.size == 3 && p[0] == "movie" && p[2] == "similar" -> tmdbPage(call, similar(tmdbItem("movie", p[1])).map { movieJson(it, lang) })
            p.size == 3 && p[0] == "movie" && p[2] == "account_states" -> {
                val account = sessionAccount(call)
                val id = tmdbId(tmdbItem("movie", p[1]))
                val rating = tmdbRatings.firstOrNull { it.str("account") == account && it.num("id")?.toInt() == id }
                // favorite and watchlist are always false here, whatever the account has marked.
                // Only the rating reflects the account's state.
                Reply(200, json("id" to id, "favorite" to false, "rated" to rating?.let { json("value" to it.num("value")) }, "watchlist" to false))
            }
            p.size == 3 && p[0] == "movie" && p[2] == "rating" && call.method in listOf("POST", "DELETE") -> rate(call, p[1])
            p.size == 2 && p[0] == "person" -> Reply(200, personDetail(tmdbItem("person", p[1]), lang, append))
            p.size == 3 && p[0] == "person" && p[2] == "movie_credits" -> Reply(200, personCredits(tmdbItem("person", p[1]), lang))
            else -> tmdbArt(call, p)
        }
    }

    /** The images, videos and watch providers of a film, show, season, episode or person. */
    private fun tmdbArt(call: Call, p: List<String>): Reply {
        val missing = missing()
        val kind = mapOf("movie" to "movie", "tv" to "show", "person" to "person")[p.getOrNull(0)] ?: throw missing
        val item = items(kind).firstOrNull { it.obj("ids")!!.str("tmdb") == p.getOrNull(1) } ?: throw missing
        var art = item.obj("_tmdb") ?: throw missing
        var rest = p.drop(2)
        if (rest.firstOrNull() == "season") {
            val s = season(item, rest[1].toIntOrNull()) ?: throw missing
            art = s.obj("_tmdb") ?: throw missing
            if (rest.getOrNull(2) == "episode") art = episode(item, rest[1].toInt(), rest[3].toIntOrNull())?.obj("_tmdb") ?: throw missing
            rest = rest.drop(if (rest.getOrNull(2) == "episode") 4 else 2)
        }
        val id = p[1].toInt()
        return when (rest) {
            listOf("images") -> {
                val langs = call.q("include_image_language")?.split(",")
                Reply(200, JsonObject().apply {
                    addProperty("id", id)
                    art.entrySet().filter { it.key in listOf("posters", "backdrops", "stills", "profiles") }.forEach { (group, images) ->
                        add(group, array(images.asJsonArray.filter { image ->
                            langs == null || (image.asJsonObject.str("iso_639_1") ?: "null") in langs
                        }))
                    }
                })
            }
            listOf("videos") -> Reply(200, json("id" to id, "results" to art.arr("videos")))
            listOf("watch", "providers") -> Reply(200, json("id" to id, "results" to (art.obj("providers") ?: JsonObject())))
            else -> throw missing
        }
    }

    // ---- TMDB v4: sign-in, the users' lists and ratings (a Bearer token on every call) ----

    /** The v4 account whose access token the call carries, if any. */
    private fun tmdbAccount(call: Call) = accessTokens[call.token]

    private fun tmdb4(call: Call, p: List<String>): Reply {
        // Any non-empty bearer token passes this check, so request_token works without TMDB's API
        // read access token. Only the list and account calls below look the token up.
        if (call.token.isNullOrEmpty()) throw tmdbError(401, 7, "Invalid API key: You must be granted a valid key.")
        val lang = call.q("language")?.substringBefore("-")?.takeIf { it.isNotEmpty() }
        return when {
            p == listOf("auth", "request_token") && call.method == "POST" -> {
                val token = UUID.randomUUID().toString().replace("-", "")
                requestTokens[token] = json("redirect_to" to call.body.str("redirect_to"))
                Reply(200, done(1, "Success.", "request_token" to token))
            }
            p == listOf("auth", "access_token") && call.method == "POST" -> {
                val token = call.body.str("request_token")
                val request = requestTokens[token] ?: throw tmdbError(401, 33, "Invalid request token: The request token is either expired or invalid.")
                val account = request.str("account") ?: throw tmdbError(401, 17, "Session denied.")
                requestTokens.remove(token)
                val access = UUID.randomUUID().toString().replace("-", "")
                accessTokens[access] = account
                Reply(200, done(1, "Success.", "access_token" to access, "account_id" to account))
            }
            p == listOf("list") && call.method == "POST" -> createList(call)
            p.firstOrNull() == "list" && p.size in 2..3 -> list(call, p[1], p.getOrNull(2), lang)
            p.size == 3 && p[0] == "account" && p[2] == "lists" -> {
                tmdbUser(p[1]) ?: throw missing()
                val mine = tmdbAccount(call) == p[1]
                tmdbPage(call, tmdbLists.filter { it.str("_account") == p[1] && (mine || it.get("public").asBoolean) }
                    .map { l -> tmdbListJson(l).apply { addProperty("public", if (l.get("public").asBoolean) 1 else 0) } })
            }
            p.size == 4 && p[0] == "account" && p.drop(2) == listOf("movie", "rated") -> {
                if (tmdbAccount(call) != p[1]) throw denied()
                tmdbPage(call, sortMovies(tmdbRatings.filter { it.str("account") == p[1] }.map { r ->
                    movieJson(tmdbItem("movie", r.num("id")!!.toInt().toString()), lang)
                        .apply { add("account_rating", json("value" to r.num("value"), "created_at" to r.str("created_at"))) }
                }, call.q("sort_by"), "created_at.asc"))
            }
            else -> throw missing()
        }
    }

    private fun tmdbList(id: String) = tmdbLists.firstOrNull { it.num("id")?.toInt()?.toString() == id } ?: throw missing()
    private fun listFilms(list: JsonObject) = list.arr("_items").map { id -> items("movie").first { tmdbId(it) == id.asInt } }

    /** A list as TMDB gives it: its cover is the backdrop set for it, else its first film's. */
    private fun tmdbListJson(list: JsonObject) = public(list).apply {
        val first = listFilms(list).firstOrNull()?.obj("_tmdb")
        addProperty("backdrop_path", list.str("backdrop_path") ?: first?.str("backdrop_path"))
        addProperty("poster_path", first?.str("poster_path"))
        addProperty("number_of_items", list.arr("_items").size())
    }

    /** A list's name must not be blank. */
    private fun checkName(name: String?) {
        if (name.isNullOrBlank()) throw tmdbError(422, 5, "Invalid parameters: Your request parameters are incorrect.")
    }

    /** list (POST): a new list of the signed-in user. */
    private fun createList(call: Call): Reply {
        val account = tmdbAccount(call) ?: throw denied()
        checkName(call.body.str("name"))
        val at = now()
        val list = json("id" to nextId++, "name" to call.body.str("name"), "description" to call.body.str("description").orEmpty(),
            "public" to (call.body.get("public")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: true),
            "iso_639_1" to (call.body.str("iso_639_1") ?: "en"), "iso_3166_1" to (call.body.str("iso_3166_1") ?: "US"),
            "created_at" to at, "updated_at" to at, "_account" to account, "_items" to JsonArray())
        tmdbLists += list
        return Reply(201, done(1, "The item/record was created successfully.", "id" to list.num("id")!!.toInt()))
    }

    /** list/{id}: a page of a public list (of any list to its owner), its films sorted by sort_by; the owner's writes. */
    private fun list(call: Call, id: String, sub: String?, lang: String?): Reply {
        val list = tmdbList(id)
        val mine = tmdbAccount(call) == list.str("_account")
        val films = list.arr("_items")
        if (sub == null && call.method == "GET") {
            if (!mine && !list.get("public").asBoolean) throw denied()
            val owner = tmdbUser(list.str("_account"))!!
            return tmdbPage(call, sortMovies(listFilms(list).map { movieJson(it, lang).apply { addProperty("media_type", "movie") } },
                call.q("sort_by"), "original_order.asc"), tmdbListJson(list).apply {
                remove("number_of_items")
                add("created_by", json("id" to accountOf(owner), "username" to owner.str("username"), "name" to owner.str("name")))
            })
        }
        if (!mine) throw denied()
        return when {
            sub == null && call.method == "PUT" -> {
                if (call.body.has("name")) checkName(call.body.str("name"))
                for (field in listOf("name", "description", "public", "backdrop_path", "iso_3166_1"))
                    call.body.get(field)?.takeIf { it.isJsonPrimitive }?.let { list.add(field, it) }
                list.addProperty("updated_at", now())
                Reply(201, done(12, "The item/record was updated successfully."))
            }
            sub == null && call.method == "DELETE" -> { tmdbLists.remove(list); Reply(200, done(13, "The item/record was deleted successfully.")) }
            sub == "clear" && call.method == "GET" -> {
                val deleted = films.size()
                list.add("_items", JsonArray())
                list.addProperty("updated_at", now())
                Reply(200, done(12, "The item/record was updated successfully.", "id" to list.num("id")!!.toInt(), "items_deleted" to deleted))
            }
            sub == "items" && call.method in listOf("POST", "DELETE") -> {
                val adding = call.method == "POST"
                val results = call.body.arr("items").filter { it.isJsonObject }.map { it.asJsonObject }.map { entry ->
                    val film = entry.num("media_id")?.toInt()?.takeIf { entry.str("media_type") == "movie" && find("movie", it.toString()) != null }
                    val listed = films.firstOrNull { it.asInt == film }
                    val ok = when {
                        film == null -> false
                        adding -> (listed == null).also { if (it) films.add(film) }
                        else -> listed != null && films.remove(listed)
                    }
                    json("media_type" to entry.str("media_type"), "media_id" to entry.num("media_id")?.toInt(), "success" to ok)
                }
                list.addProperty("updated_at", now())
                Reply(if (adding) 201 else 200, done(1, "Success.", "results" to array(results)))
            }
            else -> throw missing()
        }
    }

    // ---- TMDB's web site: the page that asks the signed-in user to approve a request token ----

    private fun html(title: String, body: String) =
        "<!DOCTYPE html><html><head><title>$title</title></head><body><h1>$title</h1><p>$body</p></body></html>"

    /** web/auth/access?request_token=: its Approve link approves the token for the user, then goes to the token's redirect_to. */
    private fun website(call: Call, p: List<String>): Reply {
        val token = call.q("request_token")
        val request = requestTokens[token]
            ?: return Reply(404, html = html("Invalid request token", "The request token is either expired or invalid."))
        return when (p) {
            // No sign-in is asked on this page. Approving grants the token at once to data.json's
            // own user, whereas TMDB's page first needs the visitor to be logged in.
            listOf("auth", "access") -> Reply(200, html = html("Approve access", "An application asks to use your account, " +
                "${me().str("username")}. <a id=\"approve\" href=\"access/approve?request_token=$token\">Approve</a>"))
            listOf("auth", "access", "approve") -> {
                request.addProperty("account", accountOf(me()))
                request.str("redirect_to")?.let { Reply(302, headers = mapOf("Location" to it)) }
                    ?: Reply(200, html = html("Approved", "You may close this page."))
            }
            else -> Reply(404, html = html("Not found", "No such page."))
        }
    }

    // ---- OMDb ----

    /** OMDb's record for an IMDb id, built from the catalogue record and its OMDb figures. */
    private fun omdb(call: Call): Reply {
        // Any non-empty apikey is accepted, unlike OMDb, which rejects keys it did not issue.
        if (call.q("apikey").isNullOrEmpty()) throw Fail(401, json("Response" to "False", "Error" to "No API key provided."))
        // Only the i= parameter picks the record; OMDb's t= title lookup and s= search are not
        // read here.
        val (kind, item) = listOf("movie", "show").firstNotNullOfOrNull { kind ->
            items(kind).firstOrNull { it.obj("ids")!!.str("imdb") == call.q("i") }?.let { kind to it }
        } ?: return Reply(200, json("Response" to "False", "Error" to "Incorrect IMDb ID."))
        fun names(people: List<JsonElement>) = people.joinToString(", ") { get("person", it.asJsonObject.str("person")).str("name")!! }
        // Poster is always "N/A" here, and Ratings and other figures appear only where the
        // catalogue's _omdb entry supplies them.
        return Reply(200, json("Title" to item.str("title"), "Year" to item.num("year")?.toInt()?.toString(),
            "Released" to (item.str("released") ?: item.str("first_aired")?.take(10)), "Runtime" to "${item.num("runtime")?.toInt()} min",
            "Genre" to item.arr("genres").joinToString(", ") { it.asString.replaceFirstChar(Char::uppercase) },
            "Director" to names(item.obj("_crew")?.arr("directing")?.toList().orEmpty()), "Writer" to names(item.obj("_crew")?.arr("writing")?.toList().orEmpty()),
            "Actors" to names(item.arr("_cast").toList()), "Plot" to item.str("overview"), "Language" to item.str("language"),
            "Country" to item.str("country")?.uppercase(), "Poster" to "N/A", "imdbID" to call.q("i"),
            "Type" to if (kind == "movie") "movie" else "series", "Response" to "True").apply {
            item.obj("_omdb")?.entrySet()?.forEach { (k, v) -> add(k, v) }
        })
    }

    companion object {
        /** Starts the stand-in by hand: an optional port argument, else any free port. */
        @JvmStatic
        fun main(args: Array<String>) {
            val stub = FilmServicesStub(args.firstOrNull()?.toInt() ?: 0).start()
            println("Film services stand-in on ${stub.url} (Trakt ${stub.url}, TMDB ${stub.url}3/ and ${stub.url}4/, " +
                "TMDB's approval page ${stub.url}web/auth/access, OMDb ${stub.url.trimEnd('/')}, Drive ${stub.url})")
        }
    }
}
