// Retrofit service that streams a file from a full URL (time-wallpaper videos).
package api

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadApi {
    @Streaming
    @GET
    fun downloadFile(@Url url: String): Call<ResponseBody>
}
