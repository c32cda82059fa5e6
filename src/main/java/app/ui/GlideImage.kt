package app.ui

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.app.skit.R

fun ImageView.loadResource(context: Context, resId: Int, placeholder: Int = 6) {
    // A destroyed Activity makes this return silently, so no request is started for it; any other
    // Context type always goes through.
    if (context is Activity && context.isDestroyed) return
    com.bumptech.glide.b.D(context)
        .p(resId)
        .s(w2.j_2.a)
        .p1(this)
}
fun ImageView.loadUrl(context: Context, url: String) {
    if (context is Activity && context.isDestroyed) return
    com.bumptech.glide.b.D(context)
        .q(url)
        .s(w2.j_2.a)
        .p1(this)
}
fun ImageView.loadUrl(context: Context, url: String, placeholder: Int = 6) {
    if (context is Activity && context.isDestroyed) return
    com.bumptech.glide.b.D(context)
        .q(url)
        .s(w2.j_2.a)
        .p1(this)
}

fun ImageView.loadUrlWithPlaceholder(
    context: Context,
    url: String,
    placeholder: Int = R.mipmap.b2
) {
    // Same destroyed-Activity guard; the placeholder, defaulting to R.mipmap.b2, is passed into
    // the request before it is bound to this view.
    if (context is Activity && context.isDestroyed) return
    val baseRequestBuilder: com.bumptech.glide.l_2<Drawable> = com.bumptech.glide.b.D(context)
        .q(url)
        .y(placeholder)
        .s(w2.j_2.a)
    baseRequestBuilder.p1(this)
}
