package com.priroria.desktop.data.to

// Body of the redeem call: the signed-in user's id and the code typed in.
data class RedeemTo(val id: Int, val code: String)
