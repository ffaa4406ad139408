package com.priroria.desktop.utils;

/** One reading of the first line of the CPU statistics: total and idle jiffies (CpuUsageReader). */
public final class CpuSample {
    public final long total;
    public final long idle;

    public CpuSample(long total, long idle) {
        this.total = total;
        this.idle = idle;
    }
}
