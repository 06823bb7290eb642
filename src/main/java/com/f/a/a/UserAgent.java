/*
 * Builds the header text once, in the constructor, from the package name and
 * Build.VERSION.RELEASE, and userAgent() returns that same string every time.
 */
package com.f.a.a;

import android.app.Application;
import android.os.Build;

/**
 * Names the app in the User-Agent header of the library's requests: its package and the Android
 * release.
 */
public final class UserAgent {
  private final String userAgent;

  public UserAgent(Application application) {
    userAgent = application.getPackageName() + " (Android " + Build.VERSION.RELEASE + ")";
  }

  public String userAgent() {
    return userAgent;
  }
}
