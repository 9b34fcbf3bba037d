// Stands in for the font CDN RemoteFonts downloads from: serves a copy of this machine's DejaVu font under each .ttf name asked for.
package fontserver

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

object FontServer {
    private const val DIR = "/usr/share/fonts/truetype/dejavu"
    private var server: HttpServer? = null

    /** Starts serving on 127.0.0.1:[port] (the port of R.string.remote_fonts_base_url); a second call does nothing. */
    @Synchronized
    fun start(port: Int) {
        if (server != null) return
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { ex ->
                val name = ex.requestURI.path.substringAfterLast('/')
                val font = File(DIR, if ("bold" in name) "DejaVuSans-Bold.ttf" else "DejaVuSans.ttf")
                if (!name.endsWith(".ttf") || !font.isFile) {
                    ex.sendResponseHeaders(404, -1)
                } else {
                    ex.sendResponseHeaders(200, font.length())
                    ex.responseBody.use { out -> font.inputStream().use { it.copyTo(out) } }
                }
                ex.close()
            }
            start()
        }
    }
}
