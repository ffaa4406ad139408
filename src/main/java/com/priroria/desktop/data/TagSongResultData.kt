package com.priroria.desktop.data

import java.io.Serializable

data class TagSongResultData(val correct: List<Any>, val result: List<Any>, val totalCount:String):Serializable
