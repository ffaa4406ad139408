// Receives the result code of a request (MainActivity shows it as a failure message).
package callback

interface ResultListener {
    fun onResult(code: Int)
}
