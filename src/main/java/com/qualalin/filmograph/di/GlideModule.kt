/*
 * Sets Glide up at app startup through an AppGlideModule subclass and swaps its network loader for
 * one built on a client from TlsConfigurator.
 */
package com.qualalin.filmograph.di

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import pd.TlsConfigurator
import java.io.InputStream

class GlideModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Glide loads URLs through the app's own OkHttp client
        val trustAllClient = TlsConfigurator.createTrustAllClient()
        // replace removes every loader already registered for GlideUrl to InputStream before
        // adding this factory, so the default loaders cannot serve these loads.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(trustAllClient))
    }
}
