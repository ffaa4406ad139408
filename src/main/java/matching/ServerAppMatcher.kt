package matching

/**
 * The names of the apps the server marks for matching; DeferredAction 6 replaces them with a list
 * the server sent and stores them.
 */
class ServerAppMatcher {
    val matchedApps: ArrayList<String> = ArrayList()
}
