package org.selmelix.core.fonts;

import android.graphics.Typeface;

/**
 * Callback used to send loaded typefaces.
 */
public interface TypefaceCallback {
  /**
   * The style arrives as a plain int alongside the family name and the loaded Typeface.
   */
  void onTypefaceLoaded(String fontFamilyName, int style, Typeface typeface);
}
