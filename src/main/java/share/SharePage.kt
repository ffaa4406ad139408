package share

/** The page that offers the stored share link: a tap (ClickListener 15) puts it on the clipboard. */
class SharePage(@JvmField val binding: SharePageBinding)
