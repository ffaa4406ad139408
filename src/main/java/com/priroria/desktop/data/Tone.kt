package com.priroria.desktop.data

data class Tone (
    val copyrightId: String,
    val expireDate: String,
    val id: String,
    val price: String
        )
