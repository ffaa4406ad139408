// The signed-in user's record as the server answers it (JSON, read with Gson and kept in the settings store):
// the user id, the account status, the VIP deadlines, the saved cloud configuration and the server's feature flags.
package com.priroria.desktop.data.result

class UserInfoResult(
    val id: String? = null,
    val status: Int = 0,
    val vipDeadlineTime: String? = null,
    val dsVipDeadlineTime: String? = null,
    val extra: String? = null,
    val configuration: String? = null,
    val time_wallpaper: String? = null,
    val ds: String? = null,
    val o_w: String? = null,
    val f_n_b: String? = null,
    val n_f_4_d_5_u: String? = null,
    val e_t_n_1: String? = null,
    val cc_eh: String? = null,
    val cc_eh_t: String? = null,
    val n_item_d: String? = null,
    val s_item_d: String? = null,
    val desktop_air_a: String? = null,
    val dialog_air_a: String? = null,
    val h_e_c_a: String? = null,
    val c_s_e_n: String? = null,
    val custom_icon: String? = null,
    val o_fix_bar: String? = null,
    val rotating_speed: String? = null,
    val tips: String? = null,
    val tips_version_code: Int? = null,
    val tips_new: String? = null,
    val t_b_t: String? = null,
    val h_l_d_k: String? = null,
)
