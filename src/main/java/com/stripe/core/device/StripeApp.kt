/*
 * Maps each known app to its package name; fromPackageName returns the match or null.
 */
package com.stripe.core.device

enum class StripeApp(
  val packageName: String,
) {
  Reader("com.stripe.reader"),
  Updater("com.stripe.updater"),
  ;

  companion object {
    fun fromPackageName(packageName: String): StripeApp? =
      values().find { it.packageName == packageName }
  }
}
