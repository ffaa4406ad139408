package com.priroria.desktop.data.to

// Body of the import call: the share code of the task to fetch.
data class GetShare2Code(val shareCode: String?)
