/*
 * Ignores the context and returns the same stored PreviewView on every call.
 */
package app.checkout.page

import android.content.Context
import androidx.camera.view.PreviewView

class PreviewViewFactory(val view: PreviewView): (Context)-> PreviewView {
    override fun invoke(context: Context): PreviewView {
        return view
    }
}
