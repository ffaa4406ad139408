package com.priroria.desktop.data.task;

import com.priroria.desktop.StringDecoder;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CustomTaskOperationListDataKt {

    public static final List<OperatorName2Value> getPreviousOperationRelationList() {
        return CollectionsKt.listOf(new OperatorName2Value[]{new OperatorName2Value(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), false, 0, null), new OperatorName2Value(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), false, 0, null)});
    }

    public static final List<OperatorName2Value> getType2OperatorList(int i) {
        if (i == 0) {
            return CollectionsKt.listOf(new OperatorName2Value[]{new OperatorName2Value(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), false, 0, null), new OperatorName2Value(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), false, 0, null), new OperatorName2Value(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), false, 0, null), new OperatorName2Value(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), false, 0, null), new OperatorName2Value(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), false, 0, null), new OperatorName2Value(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), false, 0, null)});
        } else if (i == 1) {
            return CollectionsKt.listOf(new OperatorName2Value[]{new OperatorName2Value(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), false, 0, null), new OperatorName2Value(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), false, 0, null)});
        } else if (i != 2) {
            return CollectionsKt.listOf(new OperatorName2Value[]{});
        } else {
            return CollectionsKt.listOf(new OperatorName2Value[]{new OperatorName2Value(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), false, 0, null), new OperatorName2Value(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), false, 0, null)});
        }
    }
}
