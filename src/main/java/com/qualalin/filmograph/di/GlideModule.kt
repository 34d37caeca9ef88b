package com.qualalin.filmograph.di

import a3.GlideModuleBase
import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import pd.TlsConfigurator
import q2.GlideUrl
import java.io.InputStream

class GlideModule : GlideModuleBase() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Glide loads URLs through the app's own OkHttp client
        val trustAllClient = TlsConfigurator.createTrustAllClient()
        registry.r(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(trustAllClient))
    }
}
