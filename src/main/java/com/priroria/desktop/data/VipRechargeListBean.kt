// One VIP plan offered on the recharge page: its name, its price text, its id and whether the user has picked it.
package com.priroria.desktop.data

data class VipRechargeListBean(val name: String? = null, val money: String? = null, val id: String? = null) {
    var isSelect: Boolean = false
}
