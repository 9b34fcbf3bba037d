// Stand-in for the speech-to-text server: a local HTTP server that answers HomeService's request with the words of
// the audio as Debian's pocketsphinx hears them (English), in the shape of SpeechToTextResponse.
package server

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.nio.file.Files
import java.security.MessageDigest
import java.time.Instant
import java.util.Base64
import java.util.UUID

object SpeechToTextServer {

    private var server: HttpServer? = null

    /** Serves POST {baseUrl}speech-to-text; a server already listening there (another run of this one) is kept. */
    @Synchronized
    fun start(baseUrl: String) {
        if (server == null) server = listen(baseUrl, "speech-to-text", ::handle)
    }

    private fun handle(exchange: HttpExchange) = exchange.use {
        val (code, body) = try {
            val audio = JsonParser.parseString(it.requestBody.reader().readText()).asJsonObject.get("audio").asString
            200 to Gson().toJson(transcribe(Base64.getDecoder().decode(audio)))
        } catch (e: Exception) {
            (if (e is IllegalStateException || e is IllegalArgumentException || e is NullPointerException) 400 else 500) to
                Gson().toJson(mapOf("err_msg" to e.toString()))
        }
        val bytes = body.toByteArray()
        it.responseHeaders.add("Content-Type", "application/json")
        it.sendResponseHeaders(code, bytes.size.toLong())
        it.responseBody.write(bytes)
    }

    private class Word(val word: String, val start: Double, val end: Double, val confidence: Double) {
        var punctuated = word
    }

    /** Decodes the audio with ffmpeg to 16 kHz mono and lets pocketsphinx find its words, one sentence per utterance. */
    private fun transcribe(audio: ByteArray): Map<String, Any> {
        val dir = Files.createTempDirectory("speech").toFile()
        try {
            val input = File(dir, "audio").apply { writeBytes(audio) }
            val wav = File(dir, "audio.wav")
            run("ffmpeg", "-nostdin", "-v", "error", "-y", "-i", input.path, "-bitexact", "-ar", "16000", "-ac", "1", "-f", "wav", wav.path)
            val utterances = mutableListOf<MutableList<Word>>()
            val wordLine = Regex("""^(\S+) (\d+\.\d+) (\d+\.\d+) (\d+\.\d+)$""")
            for (line in run("pocketsphinx_continuous", "-infile", wav.path, "-time", "yes").lines()) {
                val (token, start, end, confidence) = wordLine.find(line.trim())?.destructured ?: continue
                when {
                    token == "<s>" -> utterances += mutableListOf<Word>()
                    token.startsWith("<") || token.startsWith("[") || token.startsWith("++") -> {}
                    else -> utterances.lastOrNull()
                        ?.add(Word(token.replace(Regex("""\(\d+\)$"""), ""), start.toDouble(), end.toDouble(), confidence.toDouble()))
                }
            }
            val sentences = utterances.filter { it.isNotEmpty() }.map { words ->
                words.first().punctuated = words.first().word.replaceFirstChar { it.uppercase() }
                words.last().punctuated = words.last().punctuated + "."
                mapOf("text" to words.joinToString(" ") { it.punctuated }, "start" to words.first().start, "end" to words.last().end)
            }
            val words = utterances.flatten()
            val transcript = sentences.joinToString(" ") { it["text"] as String }
            val paragraphs = if (words.isEmpty()) emptyList() else listOf(
                mapOf("sentences" to sentences, "num_words" to words.size, "start" to words.first().start, "end" to words.last().end)
            )
            val alternative = mapOf(
                "transcript" to transcript,
                "confidence" to if (words.isEmpty()) 0.0 else words.sumOf { it.confidence } / words.size,
                "words" to words.map {
                    mapOf("word" to it.word, "start" to it.start, "end" to it.end, "confidence" to it.confidence, "punctuated_word" to it.punctuated)
                },
                "paragraphs" to mapOf("transcript" to transcript, "paragraphs" to paragraphs)
            )
            val metadata = mapOf(
                "transaction_key" to "local", "request_id" to UUID.randomUUID().toString(),
                "sha256" to MessageDigest.getInstance("SHA-256").digest(audio).joinToString("") { "%02x".format(it) },
                "created" to Instant.now().toString(), "duration" to (wav.length() - 44).coerceAtLeast(0) / 32000.0,
                "channels" to 1, "models" to listOf("pocketsphinx-en-us"), "model_info" to emptyMap<String, Any>()
            )
            return mapOf(
                "metadata" to metadata,
                "results" to mapOf("channels" to listOf(mapOf("alternatives" to listOf(alternative), "detected_language" to "en")))
            )
        } finally {
            dir.deleteRecursively()
        }
    }

    private fun run(vararg command: String): String {
        val process = ProcessBuilder(*command).redirectError(ProcessBuilder.Redirect.DISCARD).start()
        val out = process.inputStream.bufferedReader().readText()
        if (process.waitFor() != 0) throw java.io.IOException("${command[0]} failed with ${process.exitValue()}")
        return out
    }
}
