package com.priroria.desktop.ui.float_dialog;

import com.priroria.desktop.App;
import com.priroria.desktop.adapter.AdapterItem;
import com.priroria.desktop.room.AutomatedTasks;
import com.priroria.desktop.room.dao.AutomatedTasksDao;
import com.priroria.desktop.utils.linkage.LinkageTaskHelper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Ticks the automation rule behind a node of the rule list (RuleEditDialog's menu): stores the rule with
 * select = true and has the linkage helper read the rules again so the change takes effect.
 */
public class CheckedTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    final AdapterItem $item;
    final boolean $select;
    int label;

    public CheckedTask(AdapterItem item, Continuation<?> continuation) {
        this(item, true, continuation);
    }

    protected CheckedTask(AdapterItem item, boolean select, Continuation<?> continuation) {
        super(2, (Continuation) continuation);
        this.$item = item;
        this.$select = select;
    }

    @Override
    public Continuation create(Object obj, Continuation<?> continuation) {
        return new CheckedTask(this.$item, this.$select, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            AutomatedTasksDao dao = App.automatedTasksDao;
            if (dao == null || !(this.$item.data instanceof AutomatedTasks)) {
                return Unit.INSTANCE;
            }
            AutomatedTasks rule = (AutomatedTasks) this.$item.data;
            AutomatedTasks changed = new AutomatedTasks(rule.getId(), rule.getName(), rule.getCondition(),
                    rule.getTaskFlow(), this.$select, rule.isOpen(), rule.getOriginalCondition(),
                    rule.getOriginalTaskFlow(), rule.getGroupId());
            this.$item.data = changed;
            this.label = 1;
            if (dao.insertOrReplace(changed, this) == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        LinkageTaskHelper.getInstance().reloadRules();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((CheckedTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
