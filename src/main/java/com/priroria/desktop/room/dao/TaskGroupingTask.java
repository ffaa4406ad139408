package com.priroria.desktop.room.dao;

import com.priroria.desktop.room.TaskGroupingData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Runs one of the {@link TasksGroupDao_Impl} single-group operations on a connection, chosen by {@code kind}. */
public final class TaskGroupingTask implements Function1 {
   public final int kind;
   public final TasksGroupDao_Impl dao;
   public final TaskGroupingData grouping;

   public TaskGroupingTask(TasksGroupDao_Impl impl, TaskGroupingData grouping, int kind) {
      this.kind = kind;
      this.dao = impl;
      this.grouping = grouping;
   }

   @Override
   public final Object invoke(Object connection) {
      switch (this.kind) {
         case 0: {
            TaskGroupingData grouping = this.grouping;
            v0.a_2 sqlConnection = (v0.a_2) connection;
            TasksGroupDao_Impl.insertGroup(this.dao, grouping, sqlConnection);
            return Unit.INSTANCE;
         }
         default: {
            TaskGroupingData grouping = this.grouping;
            v0.a_2 sqlConnection = (v0.a_2) connection;
            TasksGroupDao_Impl.deleteGroup(this.dao, grouping, sqlConnection);
            return Unit.INSTANCE;
         }
      }
   }
}
