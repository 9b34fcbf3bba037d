// Part of the local server stand-ins: starts one on this machine at a setting's base URL.
package server

import com.sun.net.httpserver.HttpHandler
import com.sun.net.httpserver.HttpServer
import java.net.BindException
import java.net.InetSocketAddress
import java.net.URL

/** Serves [path] under [baseUrl] with [handler]; null when a server already listens there (another run of this one). */
fun listen(baseUrl: String, path: String, handler: HttpHandler): HttpServer? {
    val url = URL(baseUrl)
    return try {
        HttpServer.create(InetSocketAddress(url.host, url.port), 0)
    } catch (e: BindException) {
        return null
    }.apply {
        createContext(url.path.trimEnd('/') + "/" + path, handler)
        start()
    }
}
