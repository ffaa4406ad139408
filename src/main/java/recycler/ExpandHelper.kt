// Expanding a row of a tree list (DialogClickListener kind 5): TreeAdapter's companion, whose expandItem does it.
package recycler

typealias ExpandHelper = app.adapter.TreeAdapter.Companion
