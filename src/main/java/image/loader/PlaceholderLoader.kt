/*
 * Starts a Glide request for a drawable resource id and returns it unfinished to the caller.
 */
package image.loader

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

/**
 * Stateless; load only forwards to RequestManager.load.
 */
object PlaceholderLoader {

    /**
     * The caller finishes the request, e.g. with into(imageView).
     */
    @JvmStatic
    fun load(@DrawableRes placeholder: Int, requestManager: RequestManager): RequestBuilder<Drawable> =
        requestManager.load(placeholder)
}
