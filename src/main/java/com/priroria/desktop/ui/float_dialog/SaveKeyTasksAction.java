package com.priroria.desktop.ui.float_dialog;

import com.priroria.desktop.App;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.KeyTaskDTO;
import com.priroria.desktop.data.task.CustomTaskOperationListData;
import com.priroria.desktop.room.KeyTaskData;
import com.priroria.desktop.room.dao.KeyTaskDao;

import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import unnamed.UiUtils;

/* Saves key tasks to the database */
public final class SaveKeyTasksAction extends SuspendLambda implements Function1<Object, Object> {
    int I$0;
    int I$1;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    int label;
    final List<KeyTaskDTO> saveList;
    final FloatDialog5 dialog;

    public SaveKeyTasksAction(List<KeyTaskDTO> list, FloatDialog5 floatDialog, Continuation<? super SaveKeyTasksAction> completion) {
        super(1, (Continuation) completion);

        this.saveList = list;
        this.dialog = floatDialog;
    }

    @Override
    public final Continuation create(Continuation<?> completion) {
        return new SaveKeyTasksAction(saveList, dialog, (Continuation) completion);
    }

    @Override
    public Object invoke(Object onComplete) {
        return invoke((Continuation) onComplete);
    }

    @Override
    public final Object invokeSuspend(Object classValue) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i;
        Iterator classFactory;
        FloatDialog5 taskDialog;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            }
            // Resume the loop where the previous insert suspended
            i = I$0;
            classFactory = (Iterator) L$2;
            taskDialog = (FloatDialog5) L$1;
            ResultKt.throwOnFailure(classValue);
        } else {
            ResultKt.throwOnFailure(classValue);
            taskDialog = dialog;
            classFactory = saveList.iterator();
            i = 0;
        }
        while (classFactory.hasNext()) {
            KeyTaskDTO dto = (KeyTaskDTO) classFactory.next();
            dto.setSelect(false); // Reset selection state before saving

            List<CustomTaskOperationListData> originalOperationListData = dto.getOriginalClickTaskFlow();
            dto.setClickTaskFlow(originalOperationListData != null ? taskDialog.buildTaskFlow(dto.getId(), originalOperationListData) : null);
            List<CustomTaskOperationListData> originalOperationListData1 = dto.getOriginalDoubleClickTaskFlow();
            dto.setDoubleClickTaskFlow(originalOperationListData1 != null ? taskDialog.buildTaskFlow(dto.getId(), originalOperationListData1) : null);
            List<CustomTaskOperationListData> operationListData1 = dto.getOriginalLongPressTaskFlow();
            dto.setLongPressTaskFlow(operationListData1 != null ? taskDialog.buildTaskFlow(dto.getId(), operationListData1) : null);

            KeyTaskDao classFactory2 = App.keyTaskDao;
            if (classFactory2 != null) {
                KeyTaskData data = new KeyTaskData(dto.getId(), dto.getName(), dto.getKeyType(), UiUtils.toJson2(dto.getClickTaskFlow()), UiUtils.toJson2(dto.getOriginalClickTaskFlow()), UiUtils.toJson2(dto.getDoubleClickTaskFlow()), UiUtils.toJson2(dto.getOriginalDoubleClickTaskFlow()), UiUtils.toJson2(dto.getLongPressTaskFlow()), UiUtils.toJson2(dto.getOriginalLongPressTaskFlow()));
                L$0 = null;
                L$1 = taskDialog;
                L$2 = classFactory;
                L$3 = null;
                L$4 = null;
                I$0 = i;
                I$1 = 0;
                label = 1;
                if (classFactory2.insertOrReplace(data, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }

        return Unit.INSTANCE;
    }

    public final Object invoke(Continuation<? super Unit> completion) {
        return ((SaveKeyTasksAction) create(completion)).invokeSuspend(Unit.INSTANCE);
    }
}
