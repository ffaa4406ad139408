package com.priroria.desktop.logic.network

import okhttp3.Interceptor
import okhttp3.Response

// Network interceptor: lets answers of GET calls be kept for a minute, other answers not at all.
class CacheInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val cacheControl = if (request.method == "GET") "public, max-age=60" else "no-store"
        return response.newBuilder()
            .removeHeader("Pragma")
            .header("Cache-Control", cacheControl)
            .build()
    }
}
