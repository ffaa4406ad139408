// The callback that DialogClickListener (kind 28) hands to the blur click animation of a desktop card: the same
// merged card callback as app.iter.TaskWrapper(target, kind), which DesktopCardClickListener uses.
package callback

typealias CardCallback = app.iter.TaskWrapper
