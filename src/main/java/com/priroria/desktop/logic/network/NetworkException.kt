package com.priroria.desktop.logic.network

// A call that the server answered with an error; exceptionHandled marks one whose outcome was already dealt with.
class NetworkException(
    val code: Int,
    message: String?,
    val isExceptionHandled: Boolean = false,
) : RuntimeException(message)
