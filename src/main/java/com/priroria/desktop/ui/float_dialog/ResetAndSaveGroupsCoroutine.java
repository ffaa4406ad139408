package com.priroria.desktop.ui.float_dialog;

import com.priroria.desktop.App;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.room.TaskGroupingData;
import com.priroria.desktop.room.dao.TasksGroupDao;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Iterator;
import java.util.List;

/**
 * Stores every group of the list as unselected and then refreshes the linkage tasks on the main thread.
 */
public final class ResetAndSaveGroupsCoroutine extends SuspendLambda implements Function1<Object, Object> {
    // State kept across suspension points
    int savedIndex;
    int savedFlag;
    Object savedIterable;
    Object savedIterator;
    Object savedObject;
    Object savedData;
    int label;
    final List<TaskGroupingData> saveList;

    public ResetAndSaveGroupsCoroutine(List<TaskGroupingData> list, Continuation<? super ResetAndSaveGroupsCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.saveList = list;
    }

    @Override
    public final Continuation create(Continuation<?> continuation) {
        return new ResetAndSaveGroupsCoroutine(this.saveList, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return invoke((Continuation) obj);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        int index;
        Iterator it;
        if (i != 0) {
            if (i == 1) {
                index = this.savedIndex;
                TaskGroupingData spec = (TaskGroupingData) this.savedData;
                it = (Iterator) this.savedIterator;
                Iterable iterable = (Iterable) this.savedIterable;
                ResultKt.throwOnFailure(result);
            } else if (i != 2) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            } else {
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
        } else {
            ResultKt.throwOnFailure(result);
            Iterable iterable2 = this.saveList;
            it = iterable2.iterator();
            index = 0;
        }
        while (it.hasNext()) {
            TaskGroupingData spec2 = (TaskGroupingData) it.next();
            spec2.setSelect(Boolean.FALSE);
            TasksGroupDao tasksGroupDao = App.tasksGroupDao;
            if (tasksGroupDao != null) {
                String id = spec2.getId();
                String name = spec2.getName();
                String remarkInformation = spec2.getRemarkInformation();
                Boolean bool = Boolean.TRUE;
                TaskGroupingData spec3 = new TaskGroupingData(id, name, remarkInformation, bool, Boolean.FALSE);
                spec3.setSelect(spec2.getSelect());
                this.savedIterable = null;
                this.savedIterator = it;
                this.savedObject = null;
                this.savedData = null;
                this.savedIndex = index;
                this.savedFlag = 0;
                this.label = 1;
                if (tasksGroupDao.insertOrReplace(spec3, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
        }
        CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        RefreshLinkageDelayCoroutine refreshLinkageDelayCoroutine = new RefreshLinkageDelayCoroutine(null);
        this.savedIterable = null;
        this.savedIterator = null;
        this.savedObject = null;
        this.savedData = null;
        this.label = 2;
        if (kotlinx.coroutines.BuildersKt.withContext(mainDispatcher, refreshLinkageDelayCoroutine, this) == coroutine_suspended) {
            return coroutine_suspended;
        }
        return Unit.INSTANCE;
    }

    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((ResetAndSaveGroupsCoroutine) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
