package com.priroria.desktop.logic.network.gson

// The envelope of every answer of the app's server: a status code, the messages and the payload.
class DataResponse<T>(
    val code: Int = 0,
    val msg: String? = null,
    val errorMsg: String? = null,
    val data: T? = null,
) {
    val isSuccess: Boolean
        get() = code == CODE_OK

    // The server asks the app to stop (remote kill switch): see ErrorExitCoroutine.
    val isExitRequested: Boolean
        get() = code == CODE_EXIT

    companion object {
        const val CODE_OK = 200
        const val CODE_EXIT = 600
    }
}
