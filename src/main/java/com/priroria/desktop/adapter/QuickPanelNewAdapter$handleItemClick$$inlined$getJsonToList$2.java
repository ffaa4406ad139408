package com.priroria.desktop.adapter;

import com.google.gson.reflect.TypeToken;
import com.priroria.desktop.data.CarWindowSelectData;

import java.util.List;

public final class QuickPanelNewAdapter$handleItemClick$$inlined$getJsonToList$2 extends TypeToken<List<CarWindowSelectData>> {
}
