// Stands in for the AI text server behind AIApiService (chat completions). No served package writes posts, so this one
// builds each answer from the captions it is sent: titles from their sentences, descriptions from the captions, hashtags
// from their most used words, in the platform's limits; one choice per variation asked for (n).
package aiserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import server.listen
import java.util.UUID

object AIServer {

    private var server: HttpServer? = null

    /** Serves POST {baseUrl}chat/completions (baseUrl: R.string.ai_server_url); a server already listening there is kept. */
    @Synchronized
    fun start(baseUrl: String) {
        if (server == null) server = listen(baseUrl, "chat/completions", ::handle)
    }

    private class BadRequest(message: String) : Exception(message)

    private fun handle(exchange: HttpExchange) = exchange.use {
        val (code, body) = try {
            200 to Gson().toJson(complete(JsonParser.parseString(it.requestBody.reader().readText()).asJsonObject))
        } catch (e: Exception) {
            (if (e is BadRequest || e is IllegalStateException) 400 else 500) to
                Gson().toJson(mapOf("error" to mapOf("message" to (e.message ?: e.toString()), "type" to "invalid_request_error")))
        }
        val bytes = body.toByteArray()
        it.responseHeaders.add("Content-Type", "application/json")
        it.sendResponseHeaders(code, bytes.size.toLong())
        it.responseBody.write(bytes)
    }

    /** Title and description lengths and hashtag count each platform takes. */
    private class Limits(val title: Int, val description: Int, val tags: Int)

    private val limits = mapOf(
        "youtube" to Limits(100, 5000, 5), "instagram" to Limits(60, 2200, 10), "tiktok" to Limits(60, 2200, 5),
        "facebook" to Limits(80, 5000, 3), "linkedin" to Limits(100, 3000, 3), "twitter" to Limits(60, 200, 2)
    )

    /** The user message is the post's input: {"platform", "language", "captions"}. */
    private fun complete(request: JsonObject): Map<String, Any> {
        val input = request.getAsJsonArray("messages").map { it.asJsonObject }.lastOrNull { it["role"].asString == "user" }
            ?.let { JsonParser.parseString(it["content"].asString).asJsonObject } ?: throw BadRequest("No user message")
        val platform = input["platform"]?.asString ?: throw BadRequest("No platform")
        val limit = limits[platform] ?: throw BadRequest("Unknown platform: $platform")
        val sentences = input["captions"]?.asString.orEmpty().split(Regex("""\n|(?<=[.!?])\s+""")).map { it.trim() }
            .filter { words(it).isNotEmpty() }
        if (sentences.isEmpty()) throw BadRequest("The captions hold no words to write a post from")
        val n = request["n"]?.asInt ?: 1
        val choices = (0 until n).map { i ->
            val post = write(sentences, limit, i)
            mapOf("index" to i, "message" to mapOf("role" to "assistant", "content" to Gson().toJson(post)), "finish_reason" to "stop")
        }
        return mapOf(
            "id" to "chatcmpl-" + UUID.randomUUID(), "object" to "chat.completion",
            "created" to System.currentTimeMillis() / 1000, "model" to (request["model"]?.asString ?: ""), "choices" to choices
        )
    }

    private fun words(s: String) = Regex("""\p{L}[\p{L}\p{N}'’-]*""").findAll(s).map { it.value }.toList()

    /** Variation 0 keeps the captions' order; the others lead with the sentences richest in the most used words. */
    private fun write(sentences: List<String>, limit: Limits, variation: Int): Map<String, Any> {
        val all = sentences.flatMap(::words).map { it.lowercase() }
        val counts = all.filter { it.length >= 4 }.ifEmpty { all }.groupingBy { it }.eachCount()
        val keywords = counts.entries.sortedByDescending { it.value }.map { it.key }
        fun score(s: String) = words(s).sumOf { counts[it.lowercase()] ?: 0 }
        val ordered = if (variation == 0) sentences else sentences.sortedByDescending(::score)
        val title = cut(ordered.first(), limit.title).replaceFirstChar { it.uppercase() }
        val description = cut(ordered.joinToString(" ") { s -> s.replaceFirstChar { it.uppercase() } }, limit.description)
        val hashtags = if (variation == 0) keywords.take(limit.tags).map { "#$it" }
        else keywords.chunked(2).take(limit.tags).map { pair -> "#" + pair.joinToString("") { w -> w.replaceFirstChar { it.uppercase() } } }
        return mapOf("title" to title, "description" to description, "hashtags" to hashtags)
    }

    /** [s] cut at the last word that fits in [max] characters. */
    private fun cut(s: String, max: Int): String =
        if (s.length <= max) s else s.take(max + 1).substringBeforeLast(' ').ifEmpty { s.take(max) }.trimEnd(',', ';', ':')
}
