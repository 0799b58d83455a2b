package com.ixrera.pupr.util.glide

import com.bumptech.glide.annotation.GlideExtension
import com.bumptech.glide.annotation.GlideOption
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.BaseRequestOptions

/**
 * Options added to the generated GlideApp requests.
 */
@GlideExtension
object CahayaGlideExtension {

    /**
     * Skips both caches, so a photo just uploaded under the same URL is loaded again.
     */
    @GlideOption
    @JvmStatic
    fun noCache(options: BaseRequestOptions<*>): BaseRequestOptions<*> =
        options.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
}
