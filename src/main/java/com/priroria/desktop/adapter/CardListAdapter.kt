// The desktop card list in its list form (DialogClickListener kind 3): the same adapter as CardAdapter.
package com.priroria.desktop.adapter

typealias CardListAdapter = CardAdapter
