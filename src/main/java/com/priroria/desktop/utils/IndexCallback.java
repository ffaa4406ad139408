package com.priroria.desktop.utils;

public interface IndexCallback {
    void onIndexChanged(int i);
}
