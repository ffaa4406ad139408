package com.priroria.desktop.ui.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class CustomStatusBarFragment$initMsgView$lambda$4$$inlined$getJsonToList$1 extends TypeToken<List<Integer>> {
}
