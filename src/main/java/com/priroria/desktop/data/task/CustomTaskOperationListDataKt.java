package com.priroria.desktop.data.task;

import com.priroria.desktop.StringDecoder;

import java.util.List;

import s4.ListUtils;

public final class CustomTaskOperationListDataKt {

    public static final List<OperatorName2Value> getPreviousOperationRelationList() {
        return ListUtils.listOf(new OperatorName2Value[]{new OperatorName2Value(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), false, 0, null, 24, null), new OperatorName2Value(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), false, 0, null, 24, null)});
    }

    public static final List<OperatorName2Value> getType2OperatorList(int i) {
        if (i == 0) {
            return ListUtils.listOf(new OperatorName2Value[]{new OperatorName2Value(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), false, 0, null, 24, null), new OperatorName2Value(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), false, 0, null, 24, null), new OperatorName2Value(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), false, 0, null, 24, null), new OperatorName2Value(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), false, 0, null, 24, null), new OperatorName2Value(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), false, 0, null, 24, null), new OperatorName2Value(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), false, 0, null, 24, null)});
        } else if (i == 1) {
            return ListUtils.listOf(new OperatorName2Value[]{new OperatorName2Value(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), false, 0, null, 24, null), new OperatorName2Value(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), false, 0, null, 24, null)});
        } else if (i != 2) {
            return ListUtils.listOf(new OperatorName2Value[]{});
        } else {
            return ListUtils.listOf(new OperatorName2Value[]{new OperatorName2Value(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), false, 0, null, 24, null), new OperatorName2Value(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), false, 0, null, 24, null)});
        }
    }
}
