/*
 * Loads images into an ImageView through Glide, from a resource id or a URL string, and every
 * request caches both source and transformed data on disk. Each function returns without loading
 * when the context is an Activity that is already destroyed, because Glide.with rejects destroyed
 * activities.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.app.skit.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy

fun ImageView.loadResource(context: Context, resId: Int, placeholder: Int = 6) {
    if (context is Activity && context.isDestroyed) return
    Glide.with(context)
        .load(resId)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(this)
}
fun ImageView.loadUrl(context: Context, url: String) {
    if (context is Activity && context.isDestroyed) return
    Glide.with(context)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(this)
}
/**
 * A call giving only context and url resolves to the overload above, since Kotlin prefers a
 * candidate needing no defaults; this one runs only when placeholder is passed, and it also shows
 * that drawable on failure.
 */
fun ImageView.loadUrl(context: Context, url: String, placeholder: Int = 6) {
    if (context is Activity && context.isDestroyed) return
    Glide.with(context)
        .load(url)
        .placeholder(placeholder)
        .error(placeholder)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(this)
}

fun ImageView.loadUrlWithPlaceholder(
    context: Context,
    url: String,
    placeholder: Int = R.mipmap.b2
) {
    if (context is Activity && context.isDestroyed) return
    // Unlike loadUrl, no error drawable is set here.
    val baseRequestBuilder: RequestBuilder<Drawable> = Glide.with(context)
        .load(url)
        .placeholder(placeholder)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
    baseRequestBuilder.into(this)
}
