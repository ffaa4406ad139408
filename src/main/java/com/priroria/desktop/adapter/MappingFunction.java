package com.priroria.desktop.adapter;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;
import dorvobex.ItemTransform;

public final class MappingFunction implements Function {
    public final int index;
    public final Function1 mapper;
    
    public MappingFunction(int index, Function1 mapper) {
        this.index = index;
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object obj) {
        Function1 transform = mapper;
        switch (this.index) {
            case 0: {
                ClearDataTask.Companion companion = ClearDataTask.companion;
                return (String) ((ItemTransform) transform).invoke(obj);
            }
            default: {
                int flag = AppState.FLAG;
                return (String) ((ItemTransform) transform).invoke(obj);
            }
        }
    }
}
