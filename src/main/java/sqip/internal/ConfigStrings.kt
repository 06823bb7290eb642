/*
 * Both URLs are null until setBaseUrls, which always sets them as a pair; a later call replaces
 * both, and the getters return whatever was set last.
 */
package sqip.internal

/**
 * The base URLs the library calls: the primary one takes the analytics events, the secondary one
 * the verification and card APIs. An app sets them once, before it builds a component.
 */
object ConfigStrings {
  private var primary: String? = null
  private var secondary: String? = null

  @JvmStatic
  fun setBaseUrls(primaryBaseUrl: String, secondaryBaseUrl: String) {
    primary = primaryBaseUrl
    secondary = secondaryBaseUrl
  }

  @JvmStatic
  fun primaryBaseUrl(): String? = primary

  @JvmStatic
  fun secondaryBaseUrl(): String? = secondary
}
