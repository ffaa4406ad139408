package com.priroria.desktop.ui.float_dialog

import android.view.LayoutInflater
import binding.DialogContentBinding

object BindingInflater : Function1<LayoutInflater, DialogContentBinding> {
    override fun invoke(p1: LayoutInflater): DialogContentBinding = DialogContentBinding.inflate(p1)
}
