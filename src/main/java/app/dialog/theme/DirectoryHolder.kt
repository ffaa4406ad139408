package app.dialog.theme

import java.io.File

/** A folder that files are named into: DispatchCallback 0 maps an extension to `directory/name.extension`. */
class DirectoryHolder(@JvmField val directory: File)
