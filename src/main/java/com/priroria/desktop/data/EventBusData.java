// Message posted on EventBus between screens, views and services: a type key plus an optional value.
package com.priroria.desktop.data;

public class EventBusData {
    private final String type;
    private final Object value;

    public EventBusData(String type, Object value) {
        this.type = type;
        this.value = value;
    }

    public EventBusData(String type) {
        this(type, null);
    }

    public String getType() {
        return type;
    }

    public Object getValue() {
        return value;
    }
}
