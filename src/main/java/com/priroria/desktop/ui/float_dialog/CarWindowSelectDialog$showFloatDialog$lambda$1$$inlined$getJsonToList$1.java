package com.priroria.desktop.ui.float_dialog;

import com.google.gson.reflect.TypeToken;
import com.priroria.desktop.data.CarWindowSelectData;

import java.util.List;

public final class CarWindowSelectDialog$showFloatDialog$lambda$1$$inlined$getJsonToList$1 extends TypeToken<List<CarWindowSelectData>> {
}
