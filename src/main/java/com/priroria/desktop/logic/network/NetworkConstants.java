package com.priroria.desktop.logic.network;

public interface NetworkConstants {
    public static final DoorLockWrapper instance = new DoorLockWrapper();
}
