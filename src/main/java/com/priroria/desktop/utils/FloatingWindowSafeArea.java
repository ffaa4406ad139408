package com.priroria.desktop.utils;

import com.priroria.desktop.data.LogFormatter;

import app.tasks.StringFormatter;

public final class FloatingWindowSafeArea {
    public final int maxBottom;
    public final int maxRight;
    public final int minX;
    public final int minY;

    public FloatingWindowSafeArea(int minX, int minY, int maxRight, int maxBottom) {
        super();
        this.minX = minX;
        this.minY = minY;
        this.maxRight = maxRight;
        this.maxBottom = maxBottom;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.maxBottom) + StringFormatter.combineHash(this.maxRight, StringFormatter.combineHash(this.minY, Integer.hashCode(this.minX) * 0x1F, 0x1F), 0x1F);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FloatingWindowSafeArea(minX=");
        builder.append(this.minX);
        builder.append(", minY=");
        builder.append(this.minY);
        builder.append(", maxRight=");
        builder.append(this.maxRight);
        builder.append(", maxBottom=");
        return LogFormatter.appendAndFinish(builder, this.maxBottom, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }

        if(!(o instanceof FloatingWindowSafeArea)) {
            return false;
        }

        FloatingWindowSafeArea other = (FloatingWindowSafeArea) o;
        if(this.minX != other.minX) {
            return false;
        }

        if(this.minY != other.minY) {
            return false;
        }

        if(this.maxRight != other.maxRight) {
            return false;
        }

        return this.maxBottom == other.maxBottom;
    }
}
