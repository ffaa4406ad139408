package com.priroria.desktop.utils;

import com.priroria.desktop.StringDecoder;

/**
 * 应用状态数据类
 */
public final class StatusSnapshot {
    public boolean active = false;
    public int state = 0;
    public String message = "";
    public String title = StringDecoder.decode(new byte[]{});

    public int previousX = -1;
    public int previousY = -1;
    public int previousWidth = -1;

    public long timestamp = 0L;
    public String packageName = "";
}
