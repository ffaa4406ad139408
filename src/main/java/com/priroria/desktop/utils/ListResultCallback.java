package com.priroria.desktop.utils;

import java.util.ArrayList;

public interface ListResultCallback {
    void onResult(ArrayList arrayList);
}
