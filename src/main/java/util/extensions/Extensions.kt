/*
 * Small extensions shared by the screens: dagger-android injection for fragments, keyboard hiding,
 * dp conversion, rupiah formatting, Glide and layout inflation.
 */
package util.extensions

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.bumptech.glide.RequestManager
import com.ixrera.pupr.util.glide.GlideApp
import dagger.android.support.AndroidSupportInjection
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Injects this fragment through the injector of its parent fragment, activity or application.
 */
fun Fragment.inject() {
    // Fails if no parent fragment, activity or application supplies an injector for this fragment.
    AndroidSupportInjection.inject(this)
}

/**
 * Hides the soft keyboard from the focused view, or from the window when nothing has focus.
 */
fun Activity.hideKeyboard() {
    val view = currentFocus ?: View(this)
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Does nothing while the fragment is not attached to an activity.
 */
fun Fragment.hideKeyboard() {
    activity?.hideKeyboard()
}

/**
 * Multiplies by the screen density: 8f at density 2.0 gives 16f pixels.
 */
fun Float.dpToPx(context: Context): Float = this * context.resources.displayMetrics.density

/**
 * Rupiah in the app's own money format, e.g. 3500000 gives "Rp 3.500.000,00".
 */
fun Int.formatPrice(locale: Locale = Locale("in", "ID")): String =
    "Rp " + DecimalFormat("#,##0.00", DecimalFormatSymbols(locale)).format(this)

/**
 * Glide.with on a view ties the requests to the lifecycle of its fragment or activity.
 */
fun View.glide(): RequestManager = GlideApp.with(this)

/**
 * The view is not attached to the parent; the RecyclerView adapters attach it themselves.
 */
fun Context.inflate(@LayoutRes layoutRes: Int, parent: ViewGroup): View =
    LayoutInflater.from(this).inflate(layoutRes, parent, false)
