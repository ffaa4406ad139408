package com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card;

import com.google.gson.reflect.TypeToken;
import com.priroria.desktop.data.CarWindowSelectData;

import java.util.List;

public final class DesktopCardItemCarControlVH$handleItemClick$$inlined$getJsonToList$1 extends TypeToken<List<CarWindowSelectData>> {
}
