package com.priroria.desktop.adapter;

import com.google.gson.reflect.TypeToken;
import com.priroria.desktop.data.CarWindowSelectData;

import java.util.List;

public final class QuickPanelNew2FloatAdapter$handleItemClick$$inlined$getJsonToList$1 extends TypeToken<List<CarWindowSelectData>> {
}
