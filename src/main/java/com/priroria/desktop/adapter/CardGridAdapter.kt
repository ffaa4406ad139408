// The desktop card list in its grid form (DialogClickListener kind 4): the same adapter as CardAdapter.
package com.priroria.desktop.adapter

typealias CardGridAdapter = CardAdapter
