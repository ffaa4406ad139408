package com.priroria.desktop.data.to

// Body of the sign-in call: the name the user signs in with.
data class LoginToNew(val loginName: String)
