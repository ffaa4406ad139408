package com.priroria.desktop.ui.float_dialog;

import com.priroria.desktop.App;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.result.TaskDataService;
import com.priroria.desktop.data.task.CustomTaskOperationListData;
import com.priroria.desktop.room.AutomatedTasks;
import com.priroria.desktop.room.dao.AutomatedTasksDao;
import com.priroria.desktop.utils.RandomIdGenerator;
import com.priroria.desktop.utils.linkage.LinkageTaskHelper;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.UiUtils;

public final class SaveRuleCoroutine extends SuspendLambda implements Function1<Object, Object> {
    final TaskDataService $data;
    final LinkageTaskHelper.RuleDTO $ruleDTOData;
    int label;
    final AcSubViewHolderAlt this$0;

    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((SaveRuleCoroutine) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public SaveRuleCoroutine(LinkageTaskHelper.RuleDTO ruleDTO, TaskDataService taskDataService, AcSubViewHolderAlt acSubViewHolderAlt, Continuation<? super SaveRuleCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.$ruleDTOData = ruleDTO;
        this.$data = taskDataService;
        this.this$0 = acSubViewHolderAlt;
    }

    @Override
    public final Continuation create(Continuation<?> continuation) {
        return new SaveRuleCoroutine(this.$ruleDTOData, this.$data, this.this$0, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object continuation) {
        return invoke((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    String message = StringDecoder.decode(new byte[]{});
                    throw new IllegalStateException(message);
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            this.$ruleDTOData.setSelect(Boolean.FALSE);
            LinkageTaskHelper.RuleDTO conditionRule = this.$ruleDTOData;
            List<CustomTaskOperationListData> originalCondition = conditionRule.getOriginalCondition();
            LinkageTaskHelper.ConditionNode node;
            if (originalCondition != null) {
                this.this$0.getClass();
                node = AcSubViewHolderAlt.buildCondition(originalCondition);
            } else {
                node = null;
            }
            conditionRule.setCondition(node);
            LinkageTaskHelper.RuleDTO taskFlowRule = this.$ruleDTOData;
            List<CustomTaskOperationListData> originalTaskFlow = taskFlowRule.getOriginalTaskFlow();
            taskFlowRule.setTaskFlow(originalTaskFlow != null ? this.this$0.buildTaskFlow(this.$ruleDTOData.getId(), originalTaskFlow) : null);
            App.companion.getClass();
            AutomatedTasksDao dao = App.automatedTasksDao;
            if (dao != null) {
                RandomIdGenerator.Companion.getClass();
                String id = RandomIdGenerator.InstanceHolder.getInstance().generateId();
                String name = this.$data.getName();
                String conditionJson = UiUtils.toJson(this.$ruleDTOData.getCondition());
                String taskFlowJson = UiUtils.toJson(this.$ruleDTOData.getTaskFlow());
                Boolean select = this.$ruleDTOData.getSelect();
                Boolean open = this.$ruleDTOData.isOpen();
                String originalConditionJson = UiUtils.toJson(this.$ruleDTOData.getOriginalCondition());
                String originalTaskFlowJson = UiUtils.toJson(this.$ruleDTOData.getOriginalTaskFlow());
                // The rule is stored in no group (groupId null).
                AutomatedTasks tasks = new AutomatedTasks(id, name, conditionJson, taskFlowJson, select, open, originalConditionJson, originalTaskFlowJson, null);
                this.label = 1;
                if (dao.insertOrReplace(tasks, this) == suspended) {
                    return suspended;
                }
            }
        }
        CoroutineDispatcher defaultScheduler = kotlinx.coroutines.Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        AcSubViewHolderAlt owner = this.this$0;
        DelayedRefreshCoroutine block = new DelayedRefreshCoroutine(owner, null);
        this.label = 2;
        if (kotlinx.coroutines.BuildersKt.withContext(mainDispatcher, block, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
