/*
 * Declares a member-less annotation class, usable only as a marker.
 */
package com.stripe.core.featureflag.dagger

annotation class ApplicationSelectionInQuickChipEnabled
