/*
 * Stand-in for the three outside services the app calls: the Trakt API (api.trakt.tv), TMDB's API
 * v3 (api.themoviedb.org/3) and OMDb (www.omdbapi.com). One HTTP server on 127.0.0.1 answers for
 * all three: paths under /3/ are TMDB, "/" (?i=) is OMDb and every other path is Trakt, so the
 * app's base URLs point at it as http://127.0.0.1:PORT/, .../3/ and http://127.0.0.1:PORT (see
 * README). Films, shows, seasons, episodes, people, images, videos, watch providers and OMDb
 * ratings come from data.json beside this file; the signed-in user's state (token, lists and
 * their items, history, watchlist, collection, recommendations, ratings, comments with replies
 * and likes, last activities) is kept in memory, so what the app writes it reads back.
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
import java.time.Instant
import java.util.UUID

class FilmServicesStub(port: Int = 0) {

    private class Call(val method: String, val path: List<String>, val query: Map<String, String>,
                       val body: JsonObject, val token: String?, val traktKey: String?) {
        fun q(name: String) = query[name]
    }

    private class Reply(val status: Int, val body: JsonElement? = null, val headers: Map<String, String> = emptyMap())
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

    /** The base URL; TMDB's is this plus "3/". */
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
                call.path.isEmpty() -> omdb(call)
                else -> trakt(call, call.path)
            }
        } catch (f: Fail) {
            Reply(f.status, f.body)
        } catch (e: RuntimeException) {
            Reply(500, json("error" to e.toString()))
        }
        reply.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        val bytes = reply.body?.let { gson.toJson(it).toByteArray() }
        if (bytes != null) exchange.responseHeaders.add("Content-Type", "application/json")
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
        if (call.traktKey.isNullOrEmpty()) throw Fail(403)
        val m = call.method
        return when {
            p == listOf("oauth", "token") -> token(call)
            p == listOf("oauth", "revoke") -> Reply(200, JsonObject().also { tokens.remove(call.body.str("token")) })
            p == listOf("users", "settings") -> { requireMe(call); Reply(200, json("user" to me(),
                "account" to json("timezone" to "Europe/Lisbon", "date_format" to "dd/mm/yy", "time_24hr" to true))) }
            p[0] == "sync" && p.getOrNull(1) == "last_activities" -> { requireMe(call); Reply(200, activities) }
            p[0] == "sync" -> { requireMe(call); sync(call, p.drop(1)) }
            p[0] == "search" && p.size == 3 -> searchById(call, p[1], p[2])
            p[0] == "search" -> page(call, search(call, p[1]))
            p[0] == "comments" -> comments(call, p.drop(1))
            p[0] == "users" && p.size == 2 -> Reply(200, user(p[1]) ?: throw Fail(404))
            p[0] == "users" && p[2] == "lists" -> userLists(call, p[1], p.drop(3))
            p[0] == "users" && p[2] == "likes" -> page(call, likes.entries.filter { user(p[1]) == me() }.sortedByDescending { it.value }
                .map { json("liked_at" to it.value, "type" to "comment", "comment" to commentJson(comment(it.key))) })
            p[0] == "users" && p[2] == "comments" -> userComments(call, p[1], p.getOrElse(3) { "all" }, p.getOrElse(4) { "all" })
            m == "GET" && p[0] in listOf("movies", "shows") && p.getOrNull(1) in listOf("popular", "trending", "played", "watched", "collected") ->
                charts(call, kindOf(p[0]), p[1])
            m == "GET" && p[0] in listOf("movies", "shows", "people") -> media(call, kindOf(p[0]), p[1], p.drop(2))
            else -> throw Fail(404)
        }
    }

    private fun token(call: Call): Reply {
        val code = call.body.str("code")
        if (call.body.str("grant_type") != "authorization_code" || code.isNullOrEmpty() || !usedCodes.add(code) ||
            call.body.str("client_id").isNullOrEmpty())
            throw Fail(401, json("error" to "invalid_grant", "error_description" to "The provided authorization grant is invalid"))
        val token = UUID.randomUUID().toString().replace("-", "")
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

    private fun search(call: Call, types: String): List<JsonElement> = types.split(",").flatMap { type ->
        if (type == "episode") items("show").flatMap { show -> seasons(show).flatMap { s -> s.arr("episodes").map { it.asJsonObject } }
            .filter { matches(it, mapOf("query" to call.q("query").orEmpty())) }
            .map { json("type" to "episode", "score" to 100, "episode" to public(it), "show" to public(show)) } }
        else items(type).filter { matches(it, call.query) }.map { json("type" to type, "score" to 100, type to public(it)) }
    }

    /** search/{id_type}/{id}: every catalogue record whose id of that type matches. */
    private fun searchById(call: Call, idType: String, id: String): Reply {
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

    // ---- TMDB ----

    private fun tmdb(call: Call, p: List<String>): Reply {
        if (call.q("api_key").isNullOrEmpty())
            throw Fail(401, json("status_code" to 7, "status_message" to "Invalid API key: You must be granted a valid key.", "success" to false))
        val missing = Fail(404, json("status_code" to 34, "status_message" to "The resource you requested could not be found.", "success" to false))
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

    // ---- OMDb ----

    /** OMDb's record for an IMDb id, built from the catalogue record and its OMDb figures. */
    private fun omdb(call: Call): Reply {
        if (call.q("apikey").isNullOrEmpty()) throw Fail(401, json("Response" to "False", "Error" to "No API key provided."))
        val (kind, item) = listOf("movie", "show").firstNotNullOfOrNull { kind ->
            items(kind).firstOrNull { it.obj("ids")!!.str("imdb") == call.q("i") }?.let { kind to it }
        } ?: return Reply(200, json("Response" to "False", "Error" to "Incorrect IMDb ID."))
        fun names(people: List<JsonElement>) = people.joinToString(", ") { get("person", it.asJsonObject.str("person")).str("name")!! }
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
            println("Film services stand-in on ${stub.url} (Trakt ${stub.url}, TMDB ${stub.url}3/, OMDb ${stub.url.trimEnd('/')})")
        }
    }
}
