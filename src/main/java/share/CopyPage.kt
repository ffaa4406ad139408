package share

/** The page that offers the stored code to copy: a tap (ClickListener 14) puts it on the clipboard. */
class CopyPage(@JvmField val binding: SharePageBinding)
