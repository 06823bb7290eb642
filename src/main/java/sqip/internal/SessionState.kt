/*
 * OkHttp calls saveFromResponse after responses and loadForRequest before requests; @Synchronized
 * on both keeps concurrent calls off the map together.
 */
package sqip.internal

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/** The cookies the servers set, kept per host for the life of one client. */
internal class SessionState : CookieJar {
  private val cookies = mutableMapOf<String, List<Cookie>>()

  @Synchronized
  override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
    // The new list replaces, rather than merges with, whatever that host had stored.
    this.cookies[url.host()] = cookies
  }

  @Synchronized
  override fun loadForRequest(url: HttpUrl): List<Cookie> =
    cookies[url.host()].orEmpty().filter { it.matches(url) }
}
