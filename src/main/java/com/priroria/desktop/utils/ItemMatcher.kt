package com.priroria.desktop.utils

class ItemMatcher(val owner: PipDisplayManager, val mode: Int) : (Any?, Any?) -> Any? {
	// 所有模式下均只保留不属于 owner 的条目
	override fun invoke(packageName: Any?, launchedApp: Any?): Any? = when (mode) {
		0 -> (launchedApp as PipDisplayManager.Companion.LaunchedApp).takeIf { it.owner !== owner }
		1 -> (launchedApp as PipDisplayManager.Companion.LaunchedApp).takeIf { it.owner !== owner }
		else -> (launchedApp as PipDisplayManager.Companion.LaunchedApp).takeIf { it.owner !== owner }
	}
}
